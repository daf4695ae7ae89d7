package com._1c.v8.ibis.admin;

import java.util.List;
import java.util.UUID;

/**
 * Administrative operations on an agent and its clusters. Cluster-level calls take the cluster
 * identifier first, and most objects are addressed by UUID, but security profiles and their
 * entries are addressed by String names. Only the authentication methods document a failure, the
 * unchecked AgentAdminAuthenticationException. AgentAdminOperationException does not extend
 * AgentAdminException, so a handler for the latter does not receive it. Register methods for
 * clusters, working servers, infobases and assignment rules return the new UUID, while security
 * profile creation returns nothing. Mode arguments such as createdActionMode, actionMode, mode and
 * func are plain ints.
 */
public interface IAgentAdminConnection
{
	/**
	 * Authenticate agent.
	 *
	 * @param username Name of agent administrator
	 * @param password Password of agent administrator.
	 * @throws AgentAdminAuthenticationException if authentication failed.
	 */
	void authenticateAgent(String username, String password);

	/**
	 * Authenticates agent connection.
	 *
	 * @param clusterId cluster identifier.
	 * @param username Name of cluster administrator.
	 * @param password Password of cluster administrator.
	 * @throws AgentAdminAuthenticationException if authentication failed.
	 */
	void authenticate(UUID clusterId, String username, String password);

	/**
	 * Adds authentication to a connection.
	 *
	 * @param clusterId cluster identifier.
	 * @param username Name of cluster administrator.
	 * @param password Password of cluster administrator.
	 * @throws AgentAdminAuthenticationException if authentication failed.
	 */
	void addAuthentication(UUID clusterId, String username, String password);

	/**
	 * Get information about Agent administrators.
	 *
	 * @return list of administrator users.
	 */
	List<IRegUserInfo> getAgentAdmins();

	/**
	 * Get information about Cluster administrators.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of administrator users.
	 */
	List<IRegUserInfo> getClusterAdmins(UUID clusterId);

	/**
	 * Register Agent administrator.
	 *
	 * @param user information about registering Agent administrator.
	 */
	void regAgentAdmin(IRegUserInfo user);

	/**
	 * Register Cluster administrator.
	 *
	 * @param clusterId cluster identifier.
	 * @param user information about registering Cluster administrator.
	 */
	void regClusterAdmin(UUID clusterId, IRegUserInfo user);

	/**
	 * Deletes Agent administrator.
	 *
	 * @param name name of administrator.
	 */
	void unregAgentAdmin(String name);

	/**
	 * Deletes Cluster administrator.
	 *
	 * @param clusterId cluster identifier.
	 * @param name name of administrator.
	 */
	void unregClusterAdmin(UUID clusterId, String name);

	/**
	 * Get information about clusters.
	 *
	 * @return list of clusters.
	 */
	List<IClusterInfo> getClusters();

	/**
	 * Get information about cluster.
	 *
	 * @param clusterId cluster identifier.
	 * @return cluster information.
	 */
	IClusterInfo getClusterInfo(UUID clusterId);

	/**
	 * Register cluster.
	 *
	 * @param cluster information about registering cluster.
	 * @return cluster identifier.
	 */
	UUID regCluster(IClusterInfo cluster);

	/**
	 * Delete cluster.
	 *
	 * @param clusterId cluster identifier.
	 */
	void unregCluster(UUID clusterId);

	/**
	 * Get information about cluster managers.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of cluster managers.
	 */
	List<IClusterManagerInfo> getClusterManagers(UUID clusterId);

	/**
	 * Get information about cluster manager.
	 *
	 * @param clusterId cluster identifier.
	 * @param clusterManagerId cluster manager identifier.
	 * @return cluster manager information.
	 */
	IClusterManagerInfo getClusterManagerInfo(UUID clusterId, UUID clusterManagerId);

	/**
	 * Get information about working servers.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of working servers.
	 */
	List<IWorkingServerInfo> getWorkingServers(UUID clusterId);

	/**
	 * Get information about working server.
	 *
	 * @param clusterId cluster identifier.
	 * @param workingServerId working server identifier.
	 * @return working server information.
	 */
	IWorkingServerInfo getWorkingServerInfo(UUID clusterId, UUID workingServerId);

	/**
	 * Register working server.
	 *
	 * @param clusterId cluster identifier.
	 * @param workingServer information about registering working server.
	 * @return working server identifier.
	 */
	UUID regWorkingServer(UUID clusterId, IWorkingServerInfo workingServer);

	/**
	 * Delete working server.
	 *
	 * @param clusterId cluster identifier.
	 * @param workingServerId working server identifier.
	 */
	void unregWorkingServer(UUID clusterId, UUID workingServerId);

	/**
	 * Get information about working processes.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of working processes.
	 */
	List<IWorkingProcessInfo> getWorkingProcesses(UUID clusterId);

	/**
	 * Get information about working process.
	 *
	 * @param clusterId cluster identifier.
	 * @param workingProcessId working process identifier.
	 * @return working process information.
	 */
	IWorkingProcessInfo getWorkingProcessInfo(UUID clusterId, UUID workingProcessId);

	/**
	 * Get information about working processes of the working server.
	 *
	 * @param clusterId cluster identifier.
	 * @param workingServerId working server identifier.
	 * @return list of working processes.
	 */
	List<IWorkingProcessInfo> getServerWorkingProcesses(UUID clusterId, UUID workingServerId);

	/**
	 * Get information about cluster services.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of cluster services.
	 */
	List<IClusterServiceInfo> getClusterServices(UUID clusterId);

	/**
	 * Creates information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBase information about creating information base.
	 * @param createdActionMode how to create information base.
	 * @return information base identifier.
	 */
	UUID createInfoBase(UUID clusterId, IInfoBaseInfo infoBase, int createdActionMode);

	/**
	 * Update short information about information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBase information about updated information base
	 */
	void updateInfoBaseShort(UUID clusterId, IInfoBaseInfoShort infoBase);

	/**
	 * Update information about information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBase information about updated information base
	 */
	void updateInfoBase(UUID clusterId, IInfoBaseInfo infoBase);

	/**
	 * Drop information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier.
	 * @param actionMode how to drop information base.
	 */
	void dropInfoBase(UUID clusterId, UUID infoBaseId, int actionMode);

	/**
	 * Get short information about information bases.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of short information about information bases.
	 */
	List<IInfoBaseInfoShort> getInfoBasesShort(UUID clusterId);

	/**
	 * Get information about information bases.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of information about information bases.
	 */
	List<IInfoBaseInfo> getInfoBases(UUID clusterId);

	/**
	 * Get short information about information bases.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier
	 * @return short information about information base.
	 */
	IInfoBaseInfoShort getInfoBaseShortInfo(UUID clusterId, UUID infoBaseId);

	/**
	 * Get information about information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier
	 * @return information about information base.
	 */
	IInfoBaseInfo getInfoBaseInfo(UUID clusterId, UUID infoBaseId);

	/**
	 * Get short information about all connections.
	 *
	 * @param clusterId cluster identifier.
	 * @return short information about all connections.
	 */
	List<IInfoBaseConnectionShort> getConnectionsShort(UUID clusterId);

	/**
	 * Get information about connections of information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier
	 * @return information about connections.
	 */
	List<IInfoBaseConnectionShort> getInfoBaseConnectionsShort(UUID clusterId, UUID infoBaseId);

	/**
	 * Get short information about connection.
	 *
	 * @param clusterId cluster identifier.
	 * @param connectionId information base connection identifier
	 * @return short information about connection.
	 */
	IInfoBaseConnectionShort getConnectionInfoShort(UUID clusterId, UUID connectionId);

	/**
	 * Get information about information base connections.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier
	 * @return list of information about connections.
	 */
	List<IInfoBaseConnectionInfo> getInfoBaseConnections(UUID clusterId, UUID infoBaseId, UUID workingProcessId);

	/**
	 * Terminate information base connection.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier.
	 * @param connectionId connection identifier
	 */
	void disconnect(UUID clusterId, UUID infoBaseId, UUID connectionId);

	/**
	 * Get information about sessions.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of information about sessions.
	 */
	List<ISessionInfo> getSessions(UUID clusterId);

	/**
	 * Get information about sessions of information base.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier.
	 * @return list of information about sessions.
	 */
	List<ISessionInfo> getInfoBaseSessions(UUID clusterId, UUID infoBaseId);

	/**
	 * Get information about session.
	 *
	 * @param clusterId cluster identifier.
	 * @param sessionId session identifier.
	 * @return information about session.
	 */
	ISessionInfo getSessionInfo(UUID clusterId, UUID sessionId);

	/**
	 * Terminate session.
	 *
	 * @param clusterId cluster identifier.
	 * @param sessionId session identifier
	 */
	void terminateSession(UUID clusterId, UUID sessionId);

	/**
	 * Get information about locks.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of information about locks.
	 */
	List<IObjectLockInfo> getLocks(UUID clusterId);

	/**
	 * Get information about locks of information base.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of information about locks.
	 */
	List<IObjectLockInfo> getInfoBaseLocks(UUID clusterId, UUID infoBaseId);

	/**
	 * Get information about locks of connection.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of information about locks.
	 */
	List<IObjectLockInfo> getConnectionLocks(UUID clusterId, UUID connId);

	/**
	 * Get information about locks of session.
	 *
	 * @param clusterId cluster identifier.
	 * @return list of information about locks.
	 */
	List<IObjectLockInfo> getSessionLocks(UUID clusterId, UUID workingProcessId, UUID sessionId);

	/**
	 * Apply assignment rules.
	 *
	 * @param clusterId cluster identifier.
	 * @param mode {@link AssignmentRuleApplyMode}
	 */
	void applyAssignmentRules(UUID clusterId, int mode);

	/**
	 * Get information about assignment rules.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier.
	 * @return list of information about assignment rules.
	 */
	List<IAssignmentRuleInfo> getAssignmentRules(UUID clusterId, UUID infoBaseId);

	/**
	 * Register assignment rule.
	 *
	 * @param clusterId cluster identifier.
	 * @param infoBaseId information base identifier.
	 * @param assignmentRule information about assignment rules.
	 * @param func to adjust priority of earlier rules.
	 * @return assignment rule identifier.
	 */
	UUID regAssignmentRule(UUID clusterId, UUID infoBaseId, IAssignmentRuleInfo assignmentRule, int func);

	/**
	 * Delete assignment rules.
	 *
	 * @param clusterId cluster identifier.
	 * @param assignmentRuleId assignment rule identifier.
	 */
	void unregAssignmentRule(UUID clusterId, UUID infoBaseId, UUID assignmentRuleId);

	/**
	 * Get information about assignment rules.
	 *
	 * @param clusterId cluster identifier.
	 * @param ruleId assignment rule identifier.
	 * @return information about assignment rule.
	 */
	IAssignmentRuleInfo getAssignmentRuleInfo(UUID clusterId, UUID infoBaseId, UUID ruleId);

	/**
	 * Security profiles are identified by name within a cluster and have no UUID.
	 */
	List<ISecurityProfile> getSecurityProfiles(UUID clusterId);
	/**
	 * The profile name travels inside profileInfo through getSPName rather than as a separate
	 * argument.
	 */
	void createSecurityProfile(UUID clusterId, ISecurityProfile profileInfo);
	/**
	 * Uses the same name that createSecurityProfile read from getSPName.
	 */
	void dropSecurityProfile(UUID clusterId, String profileName);

	/**
	 * Every profile entry kind below follows one pattern. Entries are listed by profile name,
	 * created from an object whose getSPName names the owning profile, and dropped by profile name
	 * plus a String key.
	 */
	List<ISecurityProfileVirtualDirectory> getSecurityProfileVirtualDirectories(UUID clusterId, String profileName);
	/**
	 * The owning profile is named by directoryInfo.getSPName, so no profileName argument is
	 * passed.
	 */
	void createSecurityProfileVirtualDirectory(UUID clusterId, ISecurityProfileVirtualDirectory directoryInfo);
	/**
	 * A virtual directory is keyed by its alias within the profile.
	 */
	void dropSecurityProfileVirtualDirectory(UUID clusterId, String profileName, String alias);

	List<ISecurityProfileCOMClass> getSecurityProfileComClasses(UUID clusterId, String profileName);
	/**
	 * As with directories, the owning profile comes from getSPName on the argument.
	 */
	void createSecurityProfileComClass(UUID clusterId, ISecurityProfileCOMClass comClassInfo);
	/**
	 * comClassId is a String key paired with the profile name, not a UUID.
	 */
	void dropSecurityProfileComClass(UUID clusterId, String profileName, String comClassId);

	List<ISecurityProfileAddIn> getSecurityProfileAddIns(UUID clusterId, String profileName);
	/**
	 * The owning profile comes from addInInfo.getSPName.
	 */
	void createSecurityProfileAddIn(UUID clusterId, ISecurityProfileAddIn addInInfo);
	/**
	 * addInId is a String key paired with the profile name.
	 */
	void dropSecurityProfileAddIn(UUID clusterId, String profileName, String addInId);

	List<ISecurityProfileExternalModule> getSecurityProfileUnsafeExternalModules(UUID clusterId, String profileName);
	/**
	 * The owning profile comes from unsafeExternalModuleInfo.getSPName.
	 */
	void createSecurityProfileUnsafeExternalModule(UUID clusterId, ISecurityProfileExternalModule unsafeExternalModuleInfo);
	/**
	 * moduleId is a String key paired with the profile name.
	 */
	void dropSecurityProfileUnsafeExternalModule(UUID clusterId, String profileName, String moduleId);

	List<ISecurityProfileApplication> getSecurityProfileApplications(UUID clusterId, String profileName);
	/**
	 * The owning profile comes from applicationInfo.getSPName.
	 */
	void createSecurityProfileApplication(UUID  clusterId, ISecurityProfileApplication applicationInfo);
	/**
	 * applicationId is a String key paired with the profile name.
	 */
	void dropSecurityProfileApplication(UUID clusterId, String profileName, String applicationId);

	List<ISecurityProfileInternetResource> getSecurityProfileInternetResources(UUID clusterId, String profileName);
	/**
	 * The owning profile comes from internetResourceInfo.getSPName.
	 */
	void createSecurityProfileInternetResource(UUID clusterId, ISecurityProfileInternetResource internetResourceInfo);
	/**
	 * internetResourceId is a String key paired with the profile name.
	 */
	void dropSecurityProfileInternetResource(UUID clusterId, String profileName, String internetResourceId);
}
