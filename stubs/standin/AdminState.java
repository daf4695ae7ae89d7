// Stand-in for the cluster administration server (not the real one), used by tests and examples.
package standin;

import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
import com._1c.v8.ibis.admin.ILicenseInfo;
import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.admin.IRegUserInfo;
import com._1c.v8.ibis.admin.ISecurityProfile;
import com._1c.v8.ibis.admin.ISecurityProfileAddIn;
import com._1c.v8.ibis.admin.ISecurityProfileApplication;
import com._1c.v8.ibis.admin.ISecurityProfileCOMClass;
import com._1c.v8.ibis.admin.ISecurityProfileExternalModule;
import com._1c.v8.ibis.admin.ISecurityProfileInternetResource;
import com._1c.v8.ibis.admin.ISecurityProfileVirtualDirectory;
import com._1c.v8.ibis.admin.ISessionInfo;
import com._1c.v8.ibis.admin.IWorkingProcessInfo;
import com._1c.v8.ibis.admin.IWorkingServerInfo;
import com._1c.v8.ibis.admin.InfoBaseInfoShort;
import com._1c.v8.ibis.internal.admin.AgentAdminConnectionProxy;
import com._1c.v8.ibis.internal.admin.ClusterManagerInfo;
import com._1c.v8.ibis.internal.admin.ClusterServiceInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage.MessageType;
import com._1c.v8.ibis.internal.admin.InfoBaseConnectionInfo;
import com._1c.v8.ibis.internal.admin.InfoBaseConnectionShort;
import com._1c.v8.ibis.internal.admin.ObjectLock;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.ibis.internal.admin.SessionInfo;
import com._1c.v8.ibis.internal.admin.WorkingProcessInfo;
import com._1c.v8.swp.codec.IServiceWireCodec;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

import static com._1c.v8.ibis.internal.admin.IServiceMessage.MessageType.*;

/**
 * What the stand-in knows, kept in memory from what its callers send, and the answer to each
 * request. Every client thread shares the one instance, and its entry points are synchronized on
 * it.
 * <p>
 * Request fields are decoded in the order the request writes them. Where two of them are decoded in
 * one expression, Java's left-to-right evaluation keeps that order.
 */
final class AdminState
{
	private static final UUID ZERO = new UUID(0, 0);
	private static final String HOST = "127.0.0.1";
	/** The pid of this JVM, which runs every cluster manager and working process here. */
	private static final String PID = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];

	/**
	 * A registered cluster and everything in it.
	 */
	private static final class Cluster
	{
		IClusterInfo info;
		final UUID managerId = UUID.randomUUID();
		final Map<String, IRegUserInfo> admins = new LinkedHashMap<>();
		final Map<UUID, Server> servers = new LinkedHashMap<>();
		final Map<UUID, IInfoBaseInfo> infoBases = new LinkedHashMap<>();
		/** Assignment rules in order, by the id of their owner (the second id of the rule requests). */
		final Map<UUID, List<IAssignmentRuleInfo>> rules = new HashMap<>();
		final Map<String, ISecurityProfile> profiles = new LinkedHashMap<>();
		/** Security profile entries: profile name, then the entry's interface, then the entry's key. */
		final Map<String, Map<Class<?>, Map<String, ?>>> entries = new HashMap<>();
		final Map<UUID, IInfoBaseConnectionShort> connections = new LinkedHashMap<>();
		final Map<UUID, IInfoBaseConnectionInfo> connectionInfos = new HashMap<>();
		final Map<UUID, ISessionInfo> sessions = new LinkedHashMap<>();
		final List<IObjectLockInfo> locks = new ArrayList<>();
	}

	/**
	 * A registered working server and the one working process that it runs.
	 */
	private static final class Server
	{
		IWorkingServerInfo info;
		final UUID processId = UUID.randomUUID();
		final Date startedAt = new Date();
	}

	private final IServiceWireCodec codec;
	private final Map<String, IRegUserInfo> agentAdmins = new LinkedHashMap<>();
	private final Map<UUID, Cluster> clusters = new LinkedHashMap<>();
	private int lastConnId;
	private int lastSessionNumber;

	AdminState(IServiceWireCodec codec)
	{
		this.codec = codec;
	}

	/**
	 * Opens a session on the infobase, with its connection on the first working process of the
	 * cluster.
	 */
	synchronized UUID openSession(UUID clusterId, UUID infoBaseId, String userName, String appId)
	{
		Cluster c = find(clusters, clusterId, "ClusterNotFound");
		if (c.servers.isEmpty())
			throw new IllegalStateException("the cluster has no working server: " + clusterId);
		// Every session here lands on the first registered server's process; a real cluster picks
		// a working process by its assignment rules and load.
		UUID processId = c.servers.values().iterator().next().processId;
		UUID connectionId = UUID.randomUUID();
		UUID sid = UUID.randomUUID();
		int connId = ++lastConnId;
		int number = ++lastSessionNumber;
		Date now = new Date();
		c.connections.put(connectionId, new InfoBaseConnectionShort(connectionId, appId, 0, now, connId, HOST,
				infoBaseId, processId, number));
		c.connectionInfos.put(connectionId, new InfoBaseConnectionInfo(connectionId, appId, 0, 0, 0, 0, 0, now,
				connId, 0, 0, 0, "", 0, now, 0, 0, 0, 0, 0, 0, HOST, 0, 0, userName));
		c.sessions.put(sid, new SessionInfo(sid, appId, 0, 0, 0, 0, 0, 0, connectionId, 0, 0, "", 0, new Date(0),
				0, 0, 0, 0, 0, 0, HOST, infoBaseId, now, Collections.<ILicenseInfo>emptyList(), "", processId, number,
				now, userName, false, 0, 0));
		return sid;
	}

	/**
	 * Takes a lock on a new object in the session, on the session's connection.
	 */
	synchronized UUID takeLock(UUID clusterId, UUID sessionId, String descr)
	{
		Cluster c = find(clusters, clusterId, "ClusterNotFound");
		ISessionInfo session = find(c.sessions, sessionId, "SessionNotFound");
		UUID object = UUID.randomUUID();
		c.locks.add(new ObjectLock(session.getConnectionId(), descr, new Date(), object, session.getSid()));
		return object;
	}

	/**
	 * Answers one request (its type byte, then its fields).
	 *
	 * @return the response (its type byte, then its fields), or null for a request without one.
	 * @throws ServiceError when the request names something unknown or fails authentication.
	 */
	synchronized ChannelBuffer handle(ChannelBuffer in) throws ServiceWireCodecException
	{
		MessageType type = MessageType.fromByte(codec.decodeByte(in));
		switch (type)
		{
		case GET_AGENT_ADMINS_REQUEST:
			return list(GET_AGENT_ADMINS_RESPONSE, agentAdmins.values(), ServiceUtils::formatRegUserInfo);
		case REG_AGENT_ADMIN_REQUEST:
			putUser(agentAdmins, ServiceUtils.parseRegUserInfo(in, codec));
			return null;
		case UNREG_AGENT_ADMIN_REQUEST:
			agentAdmins.remove(codec.decodeString(in));
			return null;
		case AUTHENTICATE_AGENT_REQUEST:
			checkUser(agentAdmins, codec.decodeString(in), codec.decodeString(in));
			return null;
		case ADD_AUTHENTICATION_REQUEST:
			checkUser(clusterNamedBy(codec.decodeUuid(in)).admins, codec.decodeString(in), codec.decodeString(in));
			return null;
		case GET_CLUSTERS_REQUEST:
			return list(GET_CLUSTERS_RESPONSE, map(clusters.values(), c -> c.info), ServiceUtils::formatClusterInfo);
		case REG_CLUSTER_REQUEST:
		{
			UUID sent = peekId(in);
			// The lookup refuses an unknown id.
			UUID id = sent.equals(ZERO) ? newId(in) : find(clusters, sent, "ClusterNotFound").info.getClusterId();
			IClusterInfo info = ServiceUtils.parseClusterInfo(in, codec);
			clusters.computeIfAbsent(id, k -> new Cluster()).info = info;
			return uuid(REG_CLUSTER_RESPONSE, id);
		}
		default:
			// Every other request starts with the id of its cluster.
			return handle(type, find(clusters, codec.decodeUuid(in), "ClusterNotFound"), in);
		}
	}

	private ChannelBuffer handle(MessageType type, Cluster c, ChannelBuffer in) throws ServiceWireCodecException
	{
		switch (type)
		{
		case GET_CLUSTER_INFO_REQUEST:
			return one(GET_CLUSTER_INFO_RESPONSE, c.info, ServiceUtils::formatClusterInfo);
		case UNREG_CLUSTER_REQUEST:
			clusters.remove(c.info.getClusterId());
			return null;
		case GET_CLUSTER_ADMINS_REQUEST:
			return list(GET_CLUSTER_ADMINS_RESPONSE, c.admins.values(), ServiceUtils::formatRegUserInfo);
		case REG_CLUSTER_ADMIN_REQUEST:
			putUser(c.admins, ServiceUtils.parseRegUserInfo(in, codec));
			return null;
		case UNREG_CLUSTER_ADMIN_REQUEST:
			c.admins.remove(codec.decodeString(in));
			return null;
		case AUTHENTICATE_REQUEST:
			checkUser(c.admins, codec.decodeString(in), codec.decodeString(in));
			return null;

		case GET_CLUSTER_MANAGERS_REQUEST:
			return list(GET_CLUSTER_MANAGERS_RESPONSE, Collections.singletonList(manager(c)),
					RecordFormats::formatClusterManagerInfo);
		case GET_CLUSTER_MANAGER_INFO_REQUEST:
		{
			UUID id = codec.decodeUuid(in);
			if (!id.equals(c.managerId))
				throw notFound("ClusterManagerNotFound", id);
			return one(GET_CLUSTER_MANAGER_INFO_RESPONSE, manager(c), RecordFormats::formatClusterManagerInfo);
		}
		case GET_CLUSTER_SERVICES_REQUEST:
			// Only one service is listed, held by this cluster's one manager; a real cluster lists
			// each of the services it runs.
			return list(GET_CLUSTER_SERVICES_RESPONSE, Collections.singletonList(new ClusterServiceInfo(
					AgentAdminConnectionProxy.SERVICE_NAME, "cluster administration (stand-in)", 0,
					Collections.singletonList(c.managerId))), RecordFormats::formatClusterServiceInfo);

		case GET_WORKING_SERVERS_REQUEST:
			return list(GET_WORKING_SERVERS_RESPONSE, map(c.servers.values(), s -> s.info),
					ServiceUtils::formatWorkingServerInfo);
		case GET_WORKING_SERVER_INFO_REQUEST:
			return one(GET_WORKING_SERVER_INFO_RESPONSE, find(c.servers, codec.decodeUuid(in), "WorkingServerNotFound").info,
					ServiceUtils::formatWorkingServerInfo);
		case REG_WORKING_SERVER_REQUEST:
		{
			UUID sent = peekId(in);
			// The lookup refuses an unknown id.
			UUID id = sent.equals(ZERO) ? newId(in) : find(c.servers, sent, "WorkingServerNotFound").info.getWorkingServerId();
			IWorkingServerInfo info = ServiceUtils.parseWorkingServerInfo(in, codec);
			c.servers.computeIfAbsent(id, k -> new Server()).info = info;
			return uuid(REG_WORKING_SERVER_RESPONSE, id);
		}
		case UNREG_WORKING_SERVER_REQUEST:
			c.servers.remove(find(c.servers, codec.decodeUuid(in), "WorkingServerNotFound").info.getWorkingServerId());
			return null;
		case GET_WORKING_PROCESSES_REQUEST:
			return list(GET_WORKING_PROCESSES_RESPONSE, map(c.servers.values(), s -> process(c, s)),
					RecordFormats::formatWorkingProcessInfo);
		case GET_WORKING_PROCESS_INFO_REQUEST:
		{
			UUID id = codec.decodeUuid(in);
			for (Server s : c.servers.values())
			{
				if (s.processId.equals(id))
					return one(GET_WORKING_PROCESS_INFO_RESPONSE, process(c, s), RecordFormats::formatWorkingProcessInfo);
			}
			throw notFound("WorkingProcessNotFound", id);
		}
		case GET_SERVER_WORKING_PROCESSES_REQUEST:
			return list(GET_SERVER_WORKING_PROCESSES_RESPONSE,
					Collections.singletonList(process(c, find(c.servers, codec.decodeUuid(in), "WorkingServerNotFound"))),
					RecordFormats::formatWorkingProcessInfo);

		case CREATE_INFOBASE_REQUEST:
		{
			// The sent id is ignored; the mode that follows the infobase is not read.
			UUID id = newId(in);
			c.infoBases.put(id, ServiceUtils.parseInfoBaseInfo(in, codec));
			return uuid(CREATE_INFOBASE_RESPONSE, id);
		}
		case UPDATE_INFOBASE_REQUEST:
		{
			IInfoBaseInfo info = ServiceUtils.parseInfoBaseInfo(in, codec);
			find(c.infoBases, info.getInfoBaseId(), "InfoBaseNotFound");
			c.infoBases.put(info.getInfoBaseId(), info);
			return null;
		}
		case UPDATE_INFOBASE_SHORT_REQUEST:
		{
			IInfoBaseInfoShort info = ServiceUtils.parseInfoBaseInfoShort(in, codec);
			IInfoBaseInfo stored = find(c.infoBases, info.getInfoBaseId(), "InfoBaseNotFound");
			stored.setDescr(info.getDescr());
			stored.setName(info.getName());
			return null;
		}
		case DROP_INFOBASE_REQUEST:
			c.infoBases.remove(find(c.infoBases, codec.decodeUuid(in), "InfoBaseNotFound").getInfoBaseId());
			return null;
		case GET_INFOBASES_REQUEST:
			return list(GET_INFOBASES_RESPONSE, c.infoBases.values(), ServiceUtils::formatInfoBaseInfo);
		case GET_INFOBASE_INFO_REQUEST:
			return one(GET_INFOBASE_INFO_RESPONSE, find(c.infoBases, codec.decodeUuid(in), "InfoBaseNotFound"),
					ServiceUtils::formatInfoBaseInfo);
		case GET_INFOBASES_SHORT_REQUEST:
			return list(GET_INFOBASES_SHORT_RESPONSE, map(c.infoBases.values(), AdminState::shortInfo),
					ServiceUtils::formatInfoBaseInfoShort);
		case GET_INFOBASE_SHORT_INFO_REQUEST:
			return one(GET_INFOBASE_SHORT_INFO_RESPONSE, shortInfo(find(c.infoBases, codec.decodeUuid(in), "InfoBaseNotFound")),
					ServiceUtils::formatInfoBaseInfoShort);

		case GET_CONNECTIONS_SHORT_REQUEST:
			return list(GET_CONNECTIONS_SHORT_RESPONSE, c.connections.values(), RecordFormats::formatInfoBaseConnectionShort);
		case GET_INFOBASE_CONNECTIONS_SHORT_REQUEST:
		{
			UUID infoBaseId = codec.decodeUuid(in);
			return list(GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE,
					filter(c.connections.values(), x -> x.getInfoBaseId().equals(infoBaseId)),
					RecordFormats::formatInfoBaseConnectionShort);
		}
		case GET_CONNECTION_INFO_SHORT_REQUEST:
			return one(GET_CONNECTION_INFO_SHORT_RESPONSE, find(c.connections, codec.decodeUuid(in), "ConnectionNotFound"),
					RecordFormats::formatInfoBaseConnectionShort);
		case GET_INFOBASE_CONNECTIONS_REQUEST:
		{
			UUID processId = codec.decodeUuid(in);
			UUID infoBaseId = codec.decodeUuid(in);
			List<IInfoBaseConnectionShort> found = filter(c.connections.values(),
					x -> x.getWorkingProcessId().equals(processId) && x.getInfoBaseId().equals(infoBaseId));
			return list(GET_INFOBASE_CONNECTIONS_RESPONSE,
					map(found, x -> c.connectionInfos.get(x.getInfoBaseConnectionId())),
					RecordFormats::formatInfoBaseConnectionInfo);
		}
		case DISCONNECT_REQUEST:
		{
			// The process id is read but not checked: the connection is found by its own id.
			codec.decodeUuid(in);
			UUID id = find(c.connections, codec.decodeUuid(in), "ConnectionNotFound").getInfoBaseConnectionId();
			c.connections.remove(id);
			c.connectionInfos.remove(id);
			c.locks.removeIf(lock -> lock.getConnectionId().equals(id));
			return null;
		}

		case GET_SESSIONS_REQUEST:
			return list(GET_SESSIONS_RESPONSE, c.sessions.values(), RecordFormats::formatSessionInfo);
		case GET_INFOBASE_SESSIONS_REQUEST:
		{
			UUID infoBaseId = codec.decodeUuid(in);
			return list(GET_INFOBASE_SESSIONS_RESPONSE, filter(c.sessions.values(), s -> s.getInfoBaseId().equals(infoBaseId)),
					RecordFormats::formatSessionInfo);
		}
		case GET_SESSION_INFO_REQUEST:
			return one(GET_SESSION_INFO_RESPONSE, find(c.sessions, codec.decodeUuid(in), "SessionNotFound"),
					RecordFormats::formatSessionInfo);
		case TERMINATE_SESSION_REQUEST:
		{
			UUID sid = find(c.sessions, codec.decodeUuid(in), "SessionNotFound").getSid();
			c.sessions.remove(sid);
			c.locks.removeIf(lock -> lock.getSid().equals(sid));
			return null;
		}

		case GET_LOCKS_REQUEST:
			return list(GET_LOCKS_RESPONSE, c.locks, RecordFormats::formatObjectLock);
		case GET_INFOBASE_LOCKS_REQUEST:
		{
			// Every lock's session is there, as a session leaves with its locks.
			UUID infoBaseId = codec.decodeUuid(in);
			return list(GET_INFOBASE_LOCKS_RESPONSE,
					filter(c.locks, lock -> c.sessions.get(lock.getSid()).getInfoBaseId().equals(infoBaseId)),
					RecordFormats::formatObjectLock);
		}
		case GET_CONNECTION_LOCKS_REQUEST:
		{
			UUID connectionId = codec.decodeUuid(in);
			return list(GET_CONNECTION_LOCKS_RESPONSE, filter(c.locks, lock -> lock.getConnectionId().equals(connectionId)),
					RecordFormats::formatObjectLock);
		}
		case GET_SESSION_LOCKS_REQUEST:
		{
			// The middle id is read but not checked: the locks are found by the session id.
			codec.decodeUuid(in);
			UUID sid = codec.decodeUuid(in);
			return list(GET_SESSION_LOCKS_RESPONSE, filter(c.locks, lock -> lock.getSid().equals(sid)),
					RecordFormats::formatObjectLock);
		}

		// Nothing is applied here: the stored rules stay as they are and no connection or infobase
		// moves between processes, whereas a real cluster acts on its rules when asked to apply
		// them.
		case APPLY_ASSIGNMENT_RULES_REQUEST:
			return null;
		case GET_ASSIGNMENT_RULES_REQUEST:
			return list(GET_ASSIGNMENT_RULES_RESPONSE,
					c.rules.getOrDefault(codec.decodeUuid(in), Collections.<IAssignmentRuleInfo>emptyList()),
					ServiceUtils::formatAssignmentRuleInfo);
		case GET_ASSIGNMENT_RULE_INFO_REQUEST:
		{
			// The owner id is read but not checked: the rule is found by its own id.
			codec.decodeUuid(in);
			UUID id = codec.decodeUuid(in);
			List<IAssignmentRuleInfo> rules = rulesHolding(c, id);
			return one(GET_ASSIGNMENT_RULE_INFO_RESPONSE, rules.get(indexOf(rules, id)), ServiceUtils::formatAssignmentRuleInfo);
		}
		case REG_ASSIGNMENT_RULE_REQUEST:
		{
			UUID owner = codec.decodeUuid(in);
			UUID sent = peekId(in);
			UUID id = sent.equals(ZERO) ? newId(in) : sent;
			IAssignmentRuleInfo rule = ServiceUtils.parseAssignmentRuleInfo(in, codec);
			int position = codec.decodeInt(in);
			if (sent.equals(ZERO))
			{
				List<IAssignmentRuleInfo> rules = c.rules.computeIfAbsent(owner, k -> new ArrayList<>());
				rules.add(position >= 0 && position <= rules.size() ? position : rules.size(), rule);
			}
			else
			{
				List<IAssignmentRuleInfo> rules = rulesHolding(c, id);
				rules.set(indexOf(rules, id), rule);
			}
			return uuid(REG_ASSIGNMENT_RULE_RESPONSE, id);
		}
		case UNREG_ASSIGNMENT_RULE_REQUEST:
		{
			// The owner id is read but not checked: the rule is found by its own id.
			codec.decodeUuid(in);
			UUID id = codec.decodeUuid(in);
			List<IAssignmentRuleInfo> rules = rulesHolding(c, id);
			rules.remove(indexOf(rules, id));
			return null;
		}

		case GET_SECURITY_PROFILES_REQUEST:
			return list(GET_SECURITY_PROFILES_RESPONSE, c.profiles.values(), ServiceUtils::formatSecurityProfile);
		case CREATE_SECURITY_PROFILE_REQUEST:
		{
			ISecurityProfile profile = ServiceUtils.parseSecurityProfile(in, codec);
			c.profiles.put(profile.getSPName(), profile);
			return null;
		}
		case DROP_SECURITY_PROFILE_REQUEST:
		{
			String name = codec.decodeString(in);
			c.profiles.remove(name);
			c.entries.remove(name);
			return null;
		}
		case GET_VIRTUAL_DIRECTORIES_REQUEST:
			return list(GET_VIRTUAL_DIRECTORIES_RESPONSE,
					entries(c, codec.decodeString(in), ISecurityProfileVirtualDirectory.class).values(),
					ServiceUtils::formatSecurityProfileVirtualDirectory);
		case CREATE_VIRTUAL_DIRECTORY_REQUEST:
		{
			ISecurityProfileVirtualDirectory entry = ServiceUtils.parseSecurityProfileVirtualDirectory(in, codec);
			entries(c, entry.getSPName(), ISecurityProfileVirtualDirectory.class).put(entry.getAlias(), entry);
			return null;
		}
		case DROP_VIRTUAL_DIRECTORY_REQUEST:
			entries(c, codec.decodeString(in), ISecurityProfileVirtualDirectory.class).remove(codec.decodeString(in));
			return null;
		case GET_COM_CLASSES_REQUEST:
			return list(GET_COM_CLASSES_RESPONSE, entries(c, codec.decodeString(in), ISecurityProfileCOMClass.class).values(),
					ServiceUtils::formatSecurityProfileCOMClass);
		case CREATE_COM_CLASS_REQUEST:
		{
			ISecurityProfileCOMClass entry = ServiceUtils.parseSecurityProfileCOMClass(in, codec);
			entries(c, entry.getSPName(), ISecurityProfileCOMClass.class).put(entry.getName(), entry);
			return null;
		}
		case DROP_COM_CLASS_REQUEST:
			entries(c, codec.decodeString(in), ISecurityProfileCOMClass.class).remove(codec.decodeString(in));
			return null;
		case GET_ALLOWED_ADDINS_REQUEST:
			return list(GET_ALLOWED_ADDINS_RESPONSE, entries(c, codec.decodeString(in), ISecurityProfileAddIn.class).values(),
					ServiceUtils::formatSecurityProfileAddIn);
		case CREATE_ALLOWED_ADDIN_REQUEST:
		{
			ISecurityProfileAddIn entry = ServiceUtils.parseSecurityProfileAddIn(in, codec);
			entries(c, entry.getSPName(), ISecurityProfileAddIn.class).put(entry.getName(), entry);
			return null;
		}
		case DROP_ALLOWED_ADDIN_REQUEST:
			entries(c, codec.decodeString(in), ISecurityProfileAddIn.class).remove(codec.decodeString(in));
			return null;
		case GET_EXTERNAL_MODULES_REQUEST:
			return list(GET_EXTERNAL_MODULES_RESPONSE,
					entries(c, codec.decodeString(in), ISecurityProfileExternalModule.class).values(),
					ServiceUtils::formatSecurityProfileExternalModule);
		case CREATE_EXTERNAL_MODULE_REQUEST:
		{
			ISecurityProfileExternalModule entry = ServiceUtils.parseSecurityProfileExternalModule(in, codec);
			entries(c, entry.getSPName(), ISecurityProfileExternalModule.class).put(entry.getName(), entry);
			return null;
		}
		case DROP_EXTERNAL_MODULE_REQUEST:
			entries(c, codec.decodeString(in), ISecurityProfileExternalModule.class).remove(codec.decodeString(in));
			return null;
		case GET_ALLOWED_APPLICATIONS_REQUEST:
			return list(GET_ALLOWED_APPLICATIONS_RESPONSE,
					entries(c, codec.decodeString(in), ISecurityProfileApplication.class).values(),
					ServiceUtils::formatSecurityProfileApplication);
		case CREATE_ALLOWED_APPLICATION_REQUEST:
		{
			ISecurityProfileApplication entry = ServiceUtils.parseSecurityProfileApplication(in, codec);
			entries(c, entry.getSPName(), ISecurityProfileApplication.class).put(entry.getName(), entry);
			return null;
		}
		case DROP_ALLOWED_APPLICATION_REQUEST:
			entries(c, codec.decodeString(in), ISecurityProfileApplication.class).remove(codec.decodeString(in));
			return null;
		case GET_INTERNET_RESOURCES_REQUEST:
			return list(GET_INTERNET_RESOURCES_RESPONSE,
					entries(c, codec.decodeString(in), ISecurityProfileInternetResource.class).values(),
					ServiceUtils::formatSecurityProfileInternetResource);
		case CREATE_INTERNET_RESOURCE_REQUEST:
		{
			ISecurityProfileInternetResource entry = ServiceUtils.parseSecurityProfileInternetResource(in, codec);
			entries(c, entry.getSPName(), ISecurityProfileInternetResource.class).put(entry.getName(), entry);
			return null;
		}
		case DROP_INTERNET_RESOURCE_REQUEST:
			entries(c, codec.decodeString(in), ISecurityProfileInternetResource.class).remove(codec.decodeString(in));
			return null;

		default:
			throw new IllegalArgumentException("not a request: " + type);
		}
	}

	// Lookups

	/**
	 * @throws ServiceError with the given code when the id is not in the map.
	 */
	private static <T> T find(Map<UUID, T> map, UUID id, String notFoundCode)
	{
		T value = map.get(id);
		if (value == null)
			throw notFound(notFoundCode, id);
		return value;
	}

	private static ServiceError notFound(String code, UUID id)
	{
		return new ServiceError(code, code + " " + id);
	}

	/**
	 * The cluster that the id names: the cluster itself, or the one that holds the working process.
	 */
	private Cluster clusterNamedBy(UUID id)
	{
		for (Cluster c : clusters.values())
		{
			if (c.info.getClusterId().equals(id))
				return c;
			for (Server s : c.servers.values())
			{
				if (s.processId.equals(id))
					return c;
			}
		}
		throw notFound("ClusterNotFound", id);
	}

	/**
	 * The rule list that holds the rule, whichever owner it is kept under.
	 */
	private static List<IAssignmentRuleInfo> rulesHolding(Cluster c, UUID ruleId)
	{
		for (List<IAssignmentRuleInfo> rules : c.rules.values())
		{
			if (indexOf(rules, ruleId) >= 0)
				return rules;
		}
		throw notFound("AssignmentRuleNotFound", ruleId);
	}

	private static int indexOf(List<IAssignmentRuleInfo> rules, UUID ruleId)
	{
		for (int i = 0; i < rules.size(); i++)
		{
			if (rules.get(i).getAssignmentRuleId().equals(ruleId))
				return i;
		}
		return -1;
	}

	/**
	 * A profile's entries of one kind, by key.
	 */
	@SuppressWarnings("unchecked")
	private static <T> Map<String, T> entries(Cluster c, String profile, Class<T> kind)
	{
		return (Map<String, T>)c.entries.computeIfAbsent(profile, p -> new HashMap<>())
			.computeIfAbsent(kind, k -> new LinkedHashMap<String, T>());
	}

	// Users

	private static void putUser(Map<String, IRegUserInfo> users, IRegUserInfo user)
	{
		users.put(user.getName(), user);
	}

	/**
	 * Passes while no user is registered; else the name and password must be a registered user's.
	 */
	private static void checkUser(Map<String, IRegUserInfo> users, String name, String password)
	{
		IRegUserInfo user = users.get(name);
		if (!users.isEmpty() && (user == null || !user.getPassword().equals(password)))
			throw new ServiceError("CSAuthentication", "wrong user name or password: " + name);
	}

	// Derived records

	private static ClusterManagerInfo manager(Cluster c)
	{
		// Each cluster reports just this one manager, with a fixed description and a fixed 1, on
		// the cluster's own host and main port and with this JVM's pid; a real cluster can run
		// several managers, each in its own process.
		return new ClusterManagerInfo(c.managerId, "cluster manager", c.info.getHostName(), 1, c.info.getMainPort(), PID);
	}

	private static IWorkingProcessInfo process(Cluster c, Server s)
	{
		int connections = filter(c.connections.values(), x -> x.getWorkingProcessId().equals(s.processId)).size();
		// Apart from the id, connection count, host, port, pid and start time, every argument is a
		// fixed value, so these figures never change between requests; a real working process
		// reports measured load and memory.
		return new WorkingProcessInfo(s.processId, 0, 0, 0, 0, 0, 0, 0, connections, s.info.getHostName(), true,
				Collections.<ILicenseInfo>emptyList(), s.info.getMainPort(), 0, 0, PID, 1, 0, s.startedAt, 0, 0);
	}

	private static IInfoBaseInfoShort shortInfo(IInfoBaseInfo info)
	{
		InfoBaseInfoShort result = new InfoBaseInfoShort(info.getInfoBaseId());
		result.setDescr(info.getDescr());
		result.setName(info.getName());
		return result;
	}

	// Record ids

	/**
	 * Reads the id that leads the record at the reader index, and leaves the index there.
	 */
	private UUID peekId(ChannelBuffer in) throws ServiceWireCodecException
	{
		int start = in.readerIndex();
		UUID id = codec.decodeUuid(in);
		in.readerIndex(start);
		return id;
	}

	/**
	 * Writes a new id over the one that leads the record at the reader index, so that parsing the
	 * record gives it the new id, and returns that id.
	 */
	private UUID newId(ChannelBuffer in)
	{
		UUID id = UUID.randomUUID();
		ChannelBuffer bytes = ChannelBuffers.dynamicBuffer();
		codec.encodeUuid(bytes, id);
		in.setBytes(in.readerIndex(), bytes);
		return id;
	}

	// Responses

	private ChannelBuffer response(MessageType type)
	{
		ChannelBuffer out = ChannelBuffers.dynamicBuffer();
		codec.encodeByte(out, type.raw());
		return out;
	}

	private ChannelBuffer uuid(MessageType type, UUID id)
	{
		ChannelBuffer out = response(type);
		codec.encodeUuid(out, id);
		return out;
	}

	private <T> ChannelBuffer one(MessageType type, T value, RecordFormats.Format<? super T> format)
	{
		ChannelBuffer out = response(type);
		format.write(out, codec, value);
		return out;
	}

	private <T> ChannelBuffer list(MessageType type, Collection<? extends T> values, RecordFormats.Format<? super T> format)
	{
		ChannelBuffer out = response(type);
		codec.encodeSize(out, values.size());
		for (T value : values)
		{
			format.write(out, codec, value);
		}
		return out;
	}

	private static <T, R> List<R> map(Collection<T> values, Function<? super T, ? extends R> f)
	{
		return values.stream().map(f).collect(Collectors.toList());
	}

	private static <T> List<T> filter(Collection<T> values, Predicate<? super T> p)
	{
		return values.stream().filter(p).collect(Collectors.toList());
	}
}
