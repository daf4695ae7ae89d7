/*
 * Client-side proxy for the cluster administration service: each interface method turns its
 * arguments into one request message and sends it over the transport held by the base class. Every
 * call checks the lifecycle, fetches the transport and calls sendMessage. Query methods then check
 * that the reply has the expected response type, cast it and return its getResult. Command methods
 * ignore the reply, so success shows only as the absence of an exception. Any V8ServiceException
 * from the transport goes through convertException and leaves as an AgentAdminException.
 * FORMAT_FACTORY builds the message formats for this service, each tied to a codec and to the
 * shared throwable resolver.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.core.IThrowableResolver;
import com._1c.v8.ibis.admin.AgentAdminException;
import com._1c.v8.ibis.admin.IAgentAdminConnection;
import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.admin.IClusterManagerInfo;
import com._1c.v8.ibis.admin.IClusterServiceInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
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
import com._1c.v8.ibis.internal.admin.messages.AddAuthenticationRequest;
import com._1c.v8.ibis.internal.admin.messages.ApplyAssignmentRulesRequest;
import com._1c.v8.ibis.internal.admin.messages.AuthenticateAgentRequest;
import com._1c.v8.ibis.internal.admin.messages.AuthenticateRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateAllowedAddInRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateAllowedApplicationRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateComClassRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateExternalModuleRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateInfoBaseRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateInfoBaseResponse;
import com._1c.v8.ibis.internal.admin.messages.CreateInternetResourceRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateSecurityProfileRequest;
import com._1c.v8.ibis.internal.admin.messages.CreateVirtualDirectoryRequest;
import com._1c.v8.ibis.internal.admin.messages.DisconnectRequest;
import com._1c.v8.ibis.internal.admin.messages.DropAllowedAddInRequest;
import com._1c.v8.ibis.internal.admin.messages.DropAllowedApplicationRequest;
import com._1c.v8.ibis.internal.admin.messages.DropComClassRequest;
import com._1c.v8.ibis.internal.admin.messages.DropExternalModuleRequest;
import com._1c.v8.ibis.internal.admin.messages.DropInfoBaseRequest;
import com._1c.v8.ibis.internal.admin.messages.DropInternetResourceRequest;
import com._1c.v8.ibis.internal.admin.messages.DropSecurityProfileRequest;
import com._1c.v8.ibis.internal.admin.messages.DropVirtualDirectoryRequest;
import com._1c.v8.ibis.internal.admin.messages.GetAgentAdminsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetAgentAdminsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAllowedAddInsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetAllowedAddInsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAllowedApplicationsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetAllowedApplicationsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAssignmentRuleInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetAssignmentRuleInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAssignmentRulesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetAssignmentRulesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterAdminsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetClusterAdminsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetClusterInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterManagerInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetClusterManagerInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterManagersRequest;
import com._1c.v8.ibis.internal.admin.messages.GetClusterManagersResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterServicesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetClusterServicesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClustersRequest;
import com._1c.v8.ibis.internal.admin.messages.GetClustersResponse;
import com._1c.v8.ibis.internal.admin.messages.GetComClassesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetComClassesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionInfoShortRequest;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionInfoShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionLocksRequest;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionsShortRequest;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionsShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetExternalModulesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetExternalModulesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseConnectionsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseConnectionsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseConnectionsShortRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseConnectionsShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseLocksRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseSessionsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseSessionsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseShortInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseShortInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBasesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBasesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBasesShortRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBasesShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInternetResourcesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetInternetResourcesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetLocksRequest;
import com._1c.v8.ibis.internal.admin.messages.GetLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSecurityProfilesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetSecurityProfilesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetServerWorkingProcessesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetServerWorkingProcessesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSessionInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetSessionInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSessionLocksRequest;
import com._1c.v8.ibis.internal.admin.messages.GetSessionLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSessionsRequest;
import com._1c.v8.ibis.internal.admin.messages.GetSessionsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetVirtualDirectoriesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetVirtualDirectoriesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingProcessInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingProcessInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingProcessesRequest;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingProcessesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingServerInfoRequest;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingServerInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingServersRequest;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingServersResponse;
import com._1c.v8.ibis.internal.admin.messages.RegAgentAdminRequest;
import com._1c.v8.ibis.internal.admin.messages.RegAssignmentRuleRequest;
import com._1c.v8.ibis.internal.admin.messages.RegAssignmentRuleResponse;
import com._1c.v8.ibis.internal.admin.messages.RegClusterAdminRequest;
import com._1c.v8.ibis.internal.admin.messages.RegClusterRequest;
import com._1c.v8.ibis.internal.admin.messages.RegClusterResponse;
import com._1c.v8.ibis.internal.admin.messages.RegWorkingServerRequest;
import com._1c.v8.ibis.internal.admin.messages.RegWorkingServerResponse;
import com._1c.v8.ibis.internal.admin.messages.TerminateSessionRequest;
import com._1c.v8.ibis.internal.admin.messages.UnregAgentAdminRequest;
import com._1c.v8.ibis.internal.admin.messages.UnregAssignmentRuleRequest;
import com._1c.v8.ibis.internal.admin.messages.UnregClusterAdminRequest;
import com._1c.v8.ibis.internal.admin.messages.UnregClusterRequest;
import com._1c.v8.ibis.internal.admin.messages.UnregWorkingServerRequest;
import com._1c.v8.ibis.internal.admin.messages.UpdateInfoBaseRequest;
import com._1c.v8.ibis.internal.admin.messages.UpdateInfoBaseShortRequest;
import com._1c.v8.ibis.service.AbstractServiceProxy;
import com._1c.v8.ibis.service.V8ServiceException;
import com._1c.v8.ibis.service.V8UnexpectedMessageException;
import com._1c.v8.ibis.swp.ISwpV8MessageFormatFactory;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.ibis.transport.IV8MessageFormat;
import com._1c.v8.ibis.transport.IV8MessageFormatFactory;
import com._1c.v8.ibis.transport.IV8Transport;
import com._1c.v8.swp.codec.IServiceWireCodec;

import java.util.List;
import java.util.UUID;

/**
 * Implements Agent Admin service.
 */
public class AgentAdminConnectionProxy extends AbstractServiceProxy implements IAgentAdminConnection {
    /**
     * getName returns this constant unchanged. It is public and static, so other code can read the
     * service name without a proxy instance.
     */
    public static final String SERVICE_NAME = "v8.service.Admin.Cluster"; //$NON-NLS-1$
    /**
     * getVersion returns this constant unchanged. It is kept as text and nothing in this class
     * parses or compares it.
     */
    public static final String SERVICE_VERSION = "3.0"; //$NON-NLS-1$

    /**
     * One shared factory for the whole class. It has no fields of its own, and each
     * createFormat(codec) call builds a new ServiceMessageFormat, so the constant holds no
     * per-connection state.
     */
    public static final IV8MessageFormatFactory FORMAT_FACTORY = new FormatFactory();

    /**
     * Only the codec-taking variant yields a format. The no-argument variant is present because
     * the interface requires it.
     */
    private static final class FormatFactory implements ISwpV8MessageFormatFactory {
        @Override
        public IV8MessageFormat createFormat() {
            // A format for this service is always built around a codec, so a caller that offers
            // none fails here with UnsupportedOperationException instead of getting a format
            // without one.
            throw new UnsupportedOperationException();
        }

        @Override
        public IV8MessageFormat createFormat(IServiceWireCodec codec) {
            // THROWABLE_RESOLVER is read when this method runs, not when FORMAT_FACTORY is built.
            // Its declaration below the factory therefore has no effect once class initialization
            // has finished. Each call wraps the given codec in a new format.
            return new ServiceMessageFormat(codec, THROWABLE_RESOLVER);
        }
    }

    /**
     * A single resolver instance is shared by every format the factory creates. This is the only
     * place in the class where it is handed on, into each ServiceMessageFormat.
     */
    private static final IThrowableResolver THROWABLE_RESOLVER =
        new AgentAdminThrowableResolver();

  	/**
  	 * The transport goes straight to the base class. Every method below gets it back through
  	 * getTransport, and this class keeps no copy in a field of its own.
  	 */
  	public AgentAdminConnectionProxy(IV8Transport transport) {
        super(transport);
    }

    @Override
    public String getName() {
        return SERVICE_NAME;
    }

    @Override
    public String getVersion() {
        return SERVICE_VERSION;
    }

    /**
     * Sends the agent credentials as one AuthenticateAgentRequest, with the name first and then
     * the password. The returned message is discarded, so a rejection can only surface as a
     * V8ServiceException from sendMessage.
     */
    @Override
    public void authenticateAgent(
            String name,
            String pwd) {
        // Called before any request object is built, so whatever the base class check throws
        // leaves the transport untouched and sends nothing.
        checkLifecycle();
        // Fetched on every call rather than cached, so each call uses the transport the base class
        // holds at that moment.
        IV8Transport transport = getTransport();
        try {
            // sendMessage returns the reply message, and this command method drops it.
            transport.sendMessage(new AuthenticateAgentRequest(name, pwd));
        } catch (V8ServiceException e) {
            // convertException returns the exception instead of throwing it, and the caller throws
            // it. This lets the compiler see that the catch branch never falls through, which the
            // value-returning methods below need in order to compile without a trailing return.
            throw convertException(e);
        }
    }

    /**
     * Cluster-scoped counterpart of authenticateAgent. The cluster id travels with the name and
     * password in a single AuthenticateRequest, and the reply is not read.
     */
    @Override
    public void authenticate(
            UUID clusterId,
            String name,
            String pwd) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(new AuthenticateRequest(clusterId, name, pwd));
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Binds the name and password to a working process id rather than a cluster id, through
     * AddAuthenticationRequest. Like the other commands it returns nothing.
     */
    @Override
    public void addAuthentication(
            UUID workingProcessId,
            String name,
            String pwd) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(new AddAuthenticationRequest(workingProcessId, name, pwd));
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * The query pattern starts here, and every list and info getter below repeats it: send the
     * request, reject a reply of the wrong type, cast, and return getResult.
     */
    @Override
    public List<IRegUserInfo> getAgentAdmins() {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            // The request has no arguments. What is asked for is chosen by the request type alone.
            IV8Message msg = transport.sendMessage(new GetAgentAdminsRequest());
            // Guards the cast below. A reply of any other type becomes a
            // V8UnexpectedMessageException whose text is the reply's toString, instead of a
            // ClassCastException.
            if (!(msg instanceof GetAgentAdminsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetAgentAdminsResponse resp = (GetAgentAdminsResponse)msg;
            // Whatever getResult returns is passed on without wrapping, filtering or sorting in
            // this method.
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Same query pattern as getAgentAdmins, narrowed by the cluster id carried in
     * GetClusterAdminsRequest.
     */
    @Override
    public List<IRegUserInfo> getClusterAdmins(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetClusterAdminsRequest(clusterId)
            );
            if (!(msg instanceof GetClusterAdminsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetClusterAdminsResponse resp = (GetClusterAdminsResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Takes the same IRegUserInfo type that getAgentAdmins returns and sends it whole in
     * RegAgentAdminRequest. The reply is ignored.
     */
    @Override
    public void regAgentAdmin(
            IRegUserInfo user) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new RegAgentAdminRequest(user)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Cluster-scoped form of regAgentAdmin. The request receives the cluster id first and the user
     * second, the same order as the parameters.
     */
    @Override
    public void regClusterAdmin(
            UUID cluster,
            IRegUserInfo user) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new RegClusterAdminRequest(cluster, user)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removal takes only a name string, not an IRegUserInfo. That string is the only data in
     * UnregAgentAdminRequest.
     */
    @Override
    public void unregAgentAdmin(String name) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UnregAgentAdminRequest(name)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes a cluster administrator, identified by the cluster id plus the name. No reply is
     * read, so nothing confirms the removal beyond the lack of an exception.
     */
    @Override
    public void unregClusterAdmin(UUID cluster, String name) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UnregClusterAdminRequest(cluster, name)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Takes no arguments and returns the list from GetClustersResponse. Each entry is an
     * IClusterInfo, the same type that getClusterInfo and regCluster use.
     */
    @Override
    public List<IClusterInfo> getClusters() {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(new GetClustersRequest());
            if (!(msg instanceof GetClustersResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetClustersResponse resp = (GetClustersResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Single-entry form of getClusters. The cluster id goes into GetClusterInfoRequest, and the
     * result comes back as returned by the response.
     */
    @Override
    public IClusterInfo getClusterInfo(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetClusterInfoRequest(clusterId)
                );
            if (!(msg instanceof GetClusterInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetClusterInfoResponse resp = (GetClusterInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Unlike the void commands, registration reads its reply. The UUID returned is the one carried
     * by RegClusterResponse, and any other reply type is rejected before the cast.
     */
    @Override
    public UUID regCluster(IClusterInfo info) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            // The whole IClusterInfo is sent as given. No field of it is read or checked on this
            // side.
            IV8Message msg = transport.sendMessage(
                new RegClusterRequest(info)
            );
            if (!(msg instanceof RegClusterResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            RegClusterResponse resp = (RegClusterResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Counterpart of regCluster. It takes only the id, such as the one regCluster returned, and
     * does not read the reply.
     */
    @Override
    public void unregCluster(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UnregClusterRequest(clusterId)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Lists the managers of one cluster through GetClusterManagersRequest and
     * GetClusterManagersResponse.
     */
    @Override
    public List<IClusterManagerInfo> getClusterManagers(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetClusterManagersRequest(clusterId)
                );
            if (!(msg instanceof GetClusterManagersResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetClusterManagersResponse resp = (GetClusterManagersResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Both ids go into one GetClusterManagerInfoRequest, cluster first and manager second. A
     * single IClusterManagerInfo comes back instead of a list.
     */
    @Override
    public IClusterManagerInfo getClusterManagerInfo(
            UUID clusterId,
            UUID manager) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetClusterManagerInfoRequest(clusterId, manager)
                );
            if (!(msg instanceof GetClusterManagerInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetClusterManagerInfoResponse resp = (GetClusterManagerInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Lists the working servers of the given cluster. Entries are IWorkingServerInfo, the type
     * that getWorkingServerInfo returns and regWorkingServer accepts.
     */
    @Override
    public List<IWorkingServerInfo> getWorkingServers(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetWorkingServersRequest(clusterId)
                );
            if (!(msg instanceof GetWorkingServersResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetWorkingServersResponse resp = (GetWorkingServersResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Looks up one working server by cluster id and server id, which are placed in the request in
     * that order.
     */
    @Override
    public IWorkingServerInfo getWorkingServerInfo(
            UUID clusterId,
            UUID server) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetWorkingServerInfoRequest(clusterId, server)
                );
            if (!(msg instanceof GetWorkingServerInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetWorkingServerInfoResponse resp = (GetWorkingServerInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Sends the cluster id plus the full IWorkingServerInfo and returns the UUID from
     * RegWorkingServerResponse. A reply of any other type is rejected before the cast.
     */
    @Override
    public UUID regWorkingServer(
            UUID clusterId,
            IWorkingServerInfo info) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new RegWorkingServerRequest(clusterId, info)
                );
            if (!(msg instanceof RegWorkingServerResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            RegWorkingServerResponse resp = (RegWorkingServerResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes a working server by the pair of cluster id and server id. The reply is dropped.
     */
    @Override
    public void unregWorkingServer(
            UUID clusterId,
            UUID server) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UnregWorkingServerRequest(clusterId, server)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Lists working processes for the whole cluster. getServerWorkingProcesses narrows the same
     * kind of list to one server.
     */
    @Override
    public List<IWorkingProcessInfo> getWorkingProcesses(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetWorkingProcessesRequest(clusterId)
                );
            if (!(msg instanceof GetWorkingProcessesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetWorkingProcessesResponse resp = (GetWorkingProcessesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Fetches one working process by cluster id and process id through
     * GetWorkingProcessInfoRequest.
     */
    @Override
    public IWorkingProcessInfo getWorkingProcessInfo(
            UUID clusterId, UUID workingProcessId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetWorkingProcessInfoRequest(clusterId, workingProcessId)
                );
            if (!(msg instanceof GetWorkingProcessInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetWorkingProcessInfoResponse resp = (GetWorkingProcessInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Server-scoped list of working processes. It returns the same IWorkingProcessInfo type as
     * getWorkingProcesses but uses its own request and response types.
     */
    @Override
    public List<IWorkingProcessInfo> getServerWorkingProcesses(
            UUID clusterId,
            UUID server) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetServerWorkingProcessesRequest(clusterId, server)
                );
            if (!(msg instanceof GetServerWorkingProcessesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetServerWorkingProcessesResponse resp = (GetServerWorkingProcessesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Lists the cluster services through GetClusterServicesRequest. Entries are
     * IClusterServiceInfo.
     */
    @Override
    public List<IClusterServiceInfo> getClusterServices(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetClusterServicesRequest(clusterId)
                );
            if (!(msg instanceof GetClusterServicesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetClusterServicesResponse resp = (GetClusterServicesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Creation reads its reply and returns the UUID from CreateInfoBaseResponse. The int mode is
     * placed in the request unchanged, with no range check in this method.
     */
    @Override
    public UUID createInfoBase(
            UUID clusterId,
            IInfoBaseInfo info,
            int mode) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new CreateInfoBaseRequest(clusterId, info, mode)
                );
            if (!(msg instanceof CreateInfoBaseResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            CreateInfoBaseResponse resp = (CreateInfoBaseResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Short variant of updateInfoBase. It sends an IInfoBaseInfoShort instead of the full
     * IInfoBaseInfo, through UpdateInfoBaseShortRequest.
     */
    @Override
    public void updateInfoBaseShort(
            UUID clusterId,
            IInfoBaseInfoShort info) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UpdateInfoBaseShortRequest(clusterId, info)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Full update. The whole IInfoBaseInfo goes in UpdateInfoBaseRequest, and the reply is not
     * read.
     */
    @Override
    public void updateInfoBase(
            UUID clusterId,
            IInfoBaseInfo info) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UpdateInfoBaseRequest(clusterId, info)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Like createInfoBase, the int mode is forwarded untouched and not validated here. The
     * infobase is named by id inside the given cluster.
     */
    @Override
    public void dropInfoBase(
            UUID clusterId,
            UUID infoBaseId,
            int mode) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropInfoBaseRequest(clusterId, infoBaseId, mode)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
        
    }

    /**
     * Returns short records for every infobase of the cluster. getInfoBases returns full
     * IInfoBaseInfo records for the same cluster id.
     */
    @Override
    public List<IInfoBaseInfoShort> getInfoBasesShort(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBasesShortRequest(clusterId)
                );
            if (!(msg instanceof GetInfoBasesShortResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBasesShortResponse resp = (GetInfoBasesShortResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Full record for one infobase, selected by the cluster id and infobase id in that order.
     */
    @Override
    public IInfoBaseInfo getInfoBaseInfo(
            UUID clusterId,
            UUID infoBase) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBaseInfoRequest(clusterId, infoBase)
                );
            if (!(msg instanceof GetInfoBaseInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBaseInfoResponse resp = (GetInfoBaseInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * List form of getInfoBaseInfo, covering all infobases of the cluster in full IInfoBaseInfo
     * records.
     */
    @Override
    public List<IInfoBaseInfo> getInfoBases(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBasesRequest(clusterId)
                );
            if (!(msg instanceof GetInfoBasesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBasesResponse resp = (GetInfoBasesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Short record for one infobase. It has the same argument pair as getInfoBaseInfo but uses its
     * own request and response types.
     */
    @Override
    public IInfoBaseInfoShort getInfoBaseShortInfo(
            UUID clusterId,
            UUID infoBase) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBaseShortInfoRequest(clusterId, infoBase)
                );
            if (!(msg instanceof GetInfoBaseShortInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBaseShortInfoResponse resp = (GetInfoBaseShortInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Short connection records for the whole cluster. getInfoBaseConnectionsShort narrows them to
     * one infobase.
     */
    @Override
    public List<IInfoBaseConnectionShort> getConnectionsShort(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetConnectionsShortRequest(clusterId)
                );
            if (!(msg instanceof GetConnectionsShortResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetConnectionsShortResponse resp = (GetConnectionsShortResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Short connection records for one infobase, sent as cluster id and then infobase id.
     */
    @Override
    public List<IInfoBaseConnectionShort> getInfoBaseConnectionsShort(
            UUID clusterId,
            UUID infoBase) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBaseConnectionsShortRequest(clusterId, infoBase)
                );
            if (!(msg instanceof GetInfoBaseConnectionsShortResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBaseConnectionsShortResponse resp = (GetInfoBaseConnectionsShortResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * One short connection record, selected by the cluster id and the connection id.
     */
    @Override
    public IInfoBaseConnectionShort getConnectionInfoShort(
            UUID clusterId,
            UUID connection) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetConnectionInfoShortRequest(clusterId, connection)
            );
            if (!(msg instanceof GetConnectionInfoShortResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetConnectionInfoShortResponse resp = (GetConnectionInfoShortResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Returns full IInfoBaseConnectionInfo records rather than the short form. It takes three ids:
     * cluster, infobase and server.
     */
    @Override
    public List<IInfoBaseConnectionInfo> getInfoBaseConnections(
            UUID clusterId,
            UUID infoBase,
            UUID serverId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBaseConnectionsRequest(clusterId, serverId, infoBase)
                );
            if (!(msg instanceof GetInfoBaseConnectionsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBaseConnectionsResponse resp = (GetInfoBaseConnectionsResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * All three ids are forwarded, including the working process id.
     */
    @Override
    public void disconnect(
            UUID clusterId,
            UUID workingProcessId,
            UUID connection) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            // The three ids enter DisconnectRequest in the same order as the parameters: cluster,
            // working process, connection.
            transport.sendMessage(
                new DisconnectRequest(clusterId, workingProcessId, connection)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Lists all sessions of the cluster. The request carries only the cluster id.
     */
    @Override
    public List<ISessionInfo> getSessions(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(new GetSessionsRequest(clusterId));
            if (!(msg instanceof GetSessionsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetSessionsResponse resp = (GetSessionsResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Sessions of one infobase, sent as cluster id and then infobase id through
     * GetInfoBaseSessionsRequest.
     */
    @Override
    public List<ISessionInfo> getInfoBaseSessions(
            UUID clusterId,
            UUID infoBase) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBaseSessionsRequest(clusterId, infoBase)
                );
            if (!(msg instanceof GetInfoBaseSessionsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBaseSessionsResponse resp = (GetInfoBaseSessionsResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * One session by id within the cluster. The result type ISessionInfo matches the entries of
     * getSessions.
     */
    @Override
    public ISessionInfo getSessionInfo(
            UUID clusterId,
            UUID session) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetSessionInfoRequest(clusterId, session)
                );
            if (!(msg instanceof GetSessionInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetSessionInfoResponse resp = (GetSessionInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Ends a session named by cluster id and session id. The reply is dropped, so success shows
     * only as the absence of an exception.
     */
    @Override
    public void terminateSession(
            UUID clusterId,
            UUID session) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new TerminateSessionRequest(clusterId, session)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Locks across the whole cluster. The three getters below narrow this list to an infobase, a
     * connection or a session.
     */
    @Override
    public List<IObjectLockInfo> getLocks(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(new GetLocksRequest(clusterId));
            if (!(msg instanceof GetLocksResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetLocksResponse resp = (GetLocksResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Locks narrowed to one infobase, sent as cluster id and then infobase id.
     */
    @Override
    public List<IObjectLockInfo> getInfoBaseLocks(
            UUID clusterId,
            UUID infoBase) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetInfoBaseLocksRequest(clusterId, infoBase)
                );
            if (!(msg instanceof GetInfoBaseLocksResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInfoBaseLocksResponse resp = (GetInfoBaseLocksResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Locks held through one connection. The request gets the cluster id and the connection id.
     */
    @Override
    public List<IObjectLockInfo> getConnectionLocks(UUID clusterId, UUID connection) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetConnectionLocksRequest(clusterId, connection)
                );
            if (!(msg instanceof GetConnectionLocksResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetConnectionLocksResponse resp = (GetConnectionLocksResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Session locks take three ids, cluster, infobase and session, and all three go into
     * GetSessionLocksRequest in that order.
     */
    @Override
    public List<IObjectLockInfo> getSessionLocks(
            UUID clusterId,
            UUID infoBase, UUID session) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetSessionLocksRequest(clusterId, infoBase, session)
                );
            if (!(msg instanceof GetSessionLocksResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetSessionLocksResponse resp = (GetSessionLocksResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * The int assignOrdinal is placed in ApplyAssignmentRulesRequest as given. Its meaning and
     * range are not checked in this method, and the reply is ignored.
     */
    @Override
    public void applyAssignmentRules(UUID clusterId, int assignOrdinal) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new ApplyAssignmentRulesRequest(clusterId, assignOrdinal)
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Rules are listed per working server: both the cluster id and the server id go into
     * GetAssignmentRulesRequest.
     */
    @Override
    public List<IAssignmentRuleInfo> getAssignmentRules(
            UUID clusterId,
            UUID serverId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetAssignmentRulesRequest(clusterId, serverId)
                );
            if (!(msg instanceof GetAssignmentRulesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetAssignmentRulesResponse resp = (GetAssignmentRulesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Sends the rule together with an int position and returns the UUID from
     * RegAssignmentRuleResponse. The position is forwarded unchanged.
     */
    @Override
    public UUID regAssignmentRule(
            UUID clusterId,
            UUID serverId,
            IAssignmentRuleInfo info,
            int position) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new RegAssignmentRuleRequest(clusterId, serverId, info, position)
                );
            if (!(msg instanceof RegAssignmentRuleResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            RegAssignmentRuleResponse resp = (RegAssignmentRuleResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes a rule addressed by three ids, cluster, server and rule, which go into
     * UnregAssignmentRuleRequest in that order.
     */
    @Override
    public void unregAssignmentRule(
            UUID clusterId,
            UUID serverId, UUID assignmentRuleId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new UnregAssignmentRuleRequest(
                    clusterId, serverId, assignmentRuleId
                )
            );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Fetches one rule by the same three ids that unregAssignmentRule uses. A single
     * IAssignmentRuleInfo comes back.
     */
    @Override
    public IAssignmentRuleInfo getAssignmentRuleInfo(
            UUID clusterId,
            UUID serverId,
            UUID assignmentRuleId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetAssignmentRuleInfoRequest(clusterId, serverId, assignmentRuleId)
                );
            if (!(msg instanceof GetAssignmentRuleInfoResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetAssignmentRuleInfoResponse resp = (GetAssignmentRuleInfoResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Lists the security profiles of the cluster. Each ISecurityProfile is the type that
     * createSecurityProfile accepts.
     */
    @Override
    public List<ISecurityProfile> getSecurityProfiles(UUID clusterId) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                    new GetSecurityProfilesRequest(clusterId)
                );
            if (!(msg instanceof GetSecurityProfilesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetSecurityProfilesResponse resp = (GetSecurityProfilesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Sends the whole ISecurityProfile with the cluster id in one request. Nothing is returned.
     */
    @Override
    public void createSecurityProfile(UUID clusterId, ISecurityProfile metadata) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateSecurityProfileRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * The profile is identified by its metadataName string, the same string that the per-profile
     * getters below take as their scope.
     */
    @Override
    public void dropSecurityProfile(UUID clusterId, String metadataName) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropSecurityProfileRequest(clusterId, metadataName)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Maps to GetVirtualDirectoriesRequest and GetVirtualDirectoriesResponse. These names differ
     * from the method name, so searches for the message types should use them.
     */
    @Override
    public List<ISecurityProfileVirtualDirectory> getSecurityProfileVirtualDirectories(
                UUID clusterId, String metadataName
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetVirtualDirectoriesRequest(clusterId, metadataName)
                );
            if (!(msg instanceof GetVirtualDirectoriesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetVirtualDirectoriesResponse resp = (GetVirtualDirectoriesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Sends one virtual directory entry with the cluster id. No reply is read.
     */
    @Override
    public void createSecurityProfileVirtualDirectory(
                UUID clusterId, ISecurityProfileVirtualDirectory metadata
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateVirtualDirectoryRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * An entry is removed by two strings, metadataName and then name, sent with the cluster id in
     * DropVirtualDirectoryRequest.
     */
    @Override
    public void dropSecurityProfileVirtualDirectory(
                UUID clusterId, String metadataName, String name
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropVirtualDirectoryRequest(clusterId, metadataName, name)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Backed by GetComClassesRequest and GetComClassesResponse. The list is scoped by cluster id
     * and metadataName.
     */
    @Override
    public List<ISecurityProfileCOMClass> getSecurityProfileComClasses(
                UUID clusterId, String metadataName
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetComClassesRequest(clusterId, metadataName)
                );
            if (!(msg instanceof GetComClassesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetComClassesResponse resp = (GetComClassesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Adds one COM class entry through CreateComClassRequest. The reply is dropped.
     */
    @Override
    public void createSecurityProfileComClass(
                UUID clusterId, ISecurityProfileCOMClass metadata
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateComClassRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes a COM class entry by metadataName and name. It follows the same three-argument shape
     * as the other drop methods for profile items.
     */
    @Override
    public void dropSecurityProfileComClass(
                UUID clusterId, String metadataName, String name
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropComClassRequest(clusterId, metadataName, name)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Uses the GetAllowedAddIns message pair. The method name says AddIns, while the message types
     * say AllowedAddIns.
     */
    @Override
    public List<ISecurityProfileAddIn> getSecurityProfileAddIns(
                UUID clusterId, String metadataName
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetAllowedAddInsRequest(clusterId, metadataName)
                );
            if (!(msg instanceof GetAllowedAddInsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetAllowedAddInsResponse resp = (GetAllowedAddInsResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Adds one add-in entry via CreateAllowedAddInRequest, with the cluster id first.
     */
    @Override
    public void createSecurityProfileAddIn(
                UUID clusterId, ISecurityProfileAddIn metadata
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateAllowedAddInRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes an add-in entry by metadataName and name through DropAllowedAddInRequest.
     */
    @Override
    public void dropSecurityProfileAddIn(
                UUID clusterId, String metadataName, String name
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropAllowedAddInRequest(clusterId, metadataName, name)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Backed by GetExternalModulesRequest and GetExternalModulesResponse. The message types drop
     * the Unsafe part of the method name.
     */
    @Override
    public List<ISecurityProfileExternalModule> getSecurityProfileUnsafeExternalModules(
                UUID clusterId, String metadataName
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetExternalModulesRequest(clusterId, metadataName)
                );
            if (!(msg instanceof GetExternalModulesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetExternalModulesResponse resp = (GetExternalModulesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Sends one external module entry in CreateExternalModuleRequest. Nothing is returned.
     */
    @Override
    public void createSecurityProfileUnsafeExternalModule(
                UUID clusterId, ISecurityProfileExternalModule metadata
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateExternalModuleRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes an external module entry by metadataName and name via DropExternalModuleRequest.
     */
    @Override
    public void dropSecurityProfileUnsafeExternalModule(
                UUID clusterId, String metadataName, String name
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropExternalModuleRequest(clusterId, metadataName, name)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Uses the GetAllowedApplications message pair and returns ISecurityProfileApplication
     * entries.
     */
    @Override
    public List<ISecurityProfileApplication> getSecurityProfileApplications(
                UUID clusterId, String metadataName
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetAllowedApplicationsRequest(clusterId, metadataName)
                );
            if (!(msg instanceof GetAllowedApplicationsResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetAllowedApplicationsResponse resp = (GetAllowedApplicationsResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Adds one application entry through CreateAllowedApplicationRequest. The reply is ignored.
     */
    @Override
    public void createSecurityProfileApplication(
                UUID clusterId, ISecurityProfileApplication metadata
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateAllowedApplicationRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes an application entry by metadataName and name.
     */
    @Override
    public void dropSecurityProfileApplication(
                UUID clusterId, String metadataName, String name
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropAllowedApplicationRequest(clusterId, metadataName, name)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * The fully written java.util.List is the same type as the imported List used by the other
     * getters.
     */
    @Override
    public java.util.List<ISecurityProfileInternetResource> getSecurityProfileInternetResources(
                UUID clusterId, String metadataName
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            IV8Message msg = transport.sendMessage(
                new GetInternetResourcesRequest(clusterId, metadataName)
                );
            if (!(msg instanceof GetInternetResourcesResponse)) {
                throw new V8UnexpectedMessageException(msg.toString());
            }
            GetInternetResourcesResponse resp = (GetInternetResourcesResponse)msg;
            return resp.getResult();
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Adds one internet resource entry through CreateInternetResourceRequest, with the cluster id
     * first.
     */
    @Override
    public void createSecurityProfileInternetResource(
                UUID clusterId, ISecurityProfileInternetResource metadata
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new CreateInternetResourceRequest(clusterId, metadata)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes an internet resource entry by metadataName and name via DropInternetResourceRequest.
     */
    @Override
    public void dropSecurityProfileInternetResource(
                UUID clusterId, String metadataName, String name
        ) {
        checkLifecycle();
        IV8Transport transport = getTransport();
        try {
            transport.sendMessage(
                new DropInternetResourceRequest(clusterId, metadataName, name)
                );
        } catch (V8ServiceException e) {
            throw convertException(e);
        }
    }

	/**
	 * If the cause is already an AgentAdminException, that same instance is returned, so the
	 * caller sees it directly. Any other cause, such as an I/O error, leads to a new
	 * AgentAdminException built from the whole V8ServiceException.
	 */
	private AgentAdminException convertException(V8ServiceException e) {
		// instanceof is false for a null cause, so a V8ServiceException with no cause takes the
		// wrapping branch below.
		if (e.getCause() instanceof AgentAdminException) {
			return (AgentAdminException)e.getCause();
		}
		// Passes e itself, not its cause, to the new exception.
		return new AgentAdminException(e);
	}
}
