/*
 * Converts administrative service messages and exceptions to and from Netty channel buffers, using
 * a shared wire codec for the primitive encoding. To send, a message's type byte is written first
 * and the message then writes its own body. To receive, the type byte is read first, mapped to a
 * message type, and control passes to the matching response class's static parser, which reads the
 * rest of the buffer. Exceptions use a separate path through WireFormatUtils, with a throwable
 * resolver that the message path does not touch. The class keeps only its two constructor-supplied
 * collaborators, so one instance can be reused for every message.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.core.IThrowableResolver;
import com._1c.v8.ibis.internal.admin.messages.CreateInfoBaseResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAgentAdminsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAllowedAddInsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAllowedApplicationsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAssignmentRuleInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetAssignmentRulesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterAdminsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterManagerInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterManagersResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClusterServicesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetClustersResponse;
import com._1c.v8.ibis.internal.admin.messages.GetComClassesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionInfoShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetConnectionsShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetExternalModulesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseConnectionsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseConnectionsShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseSessionsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBaseShortInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBasesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInfoBasesShortResponse;
import com._1c.v8.ibis.internal.admin.messages.GetInternetResourcesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSecurityProfilesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetServerWorkingProcessesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSessionInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSessionLocksResponse;
import com._1c.v8.ibis.internal.admin.messages.GetSessionsResponse;
import com._1c.v8.ibis.internal.admin.messages.GetVirtualDirectoriesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingProcessInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingProcessesResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingServerInfoResponse;
import com._1c.v8.ibis.internal.admin.messages.GetWorkingServersResponse;
import com._1c.v8.ibis.internal.admin.messages.RegAssignmentRuleResponse;
import com._1c.v8.ibis.internal.admin.messages.RegClusterResponse;
import com._1c.v8.ibis.internal.admin.messages.RegWorkingServerResponse;
import com._1c.v8.ibis.service.V8ServiceFormatException;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.ibis.transport.IV8MessageFormat;
import com._1c.v8.swp.codec.IServiceWireCodec;
import com._1c.v8.swp.codec.ServiceWireCodecException;
import com._1c.v8.swp.messages.WireFormatUtils;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

final class ServiceMessageFormat implements IV8MessageFormat
{
	/**
	 * Message type codes, one byte each, mostly numbered in request and response pairs. Several
	 * requests, such as the registration, unregistration, authentication and drop requests, have
	 * no response constant. No constant here uses the values 0x3A through 0x3F or 0x50, so the
	 * table cannot be treated as one unbroken run of values.
	 */
	public static final byte GET_AGENT_ADMINS_REQUEST                              = 0x00;
	public static final byte GET_AGENT_ADMINS_RESPONSE                             = 0x01;
	public static final byte GET_CLUSTER_ADMINS_REQUEST                            = 0x02;
	public static final byte GET_CLUSTER_ADMINS_RESPONSE                           = 0x03;
	public static final byte REG_AGENT_ADMIN_REQUEST                               = 0x04;
	public static final byte REG_CLUSTER_ADMIN_REQUEST                             = 0x05;
	public static final byte UNREG_AGENT_ADMIN_REQUEST                             = 0x06;
	public static final byte UNREG_CLUSTER_ADMIN_REQUEST                           = 0x07;
	public static final byte AUTHENTICATE_AGENT_REQUEST                            = 0x08;
	/**
	 * Sits between the agent authentication code and ADD_AUTHENTICATION_REQUEST, with no response
	 * code of its own.
	 */
	public static final byte AUTHENTICATE_REQUEST                                  = 0x09;
	public static final byte ADD_AUTHENTICATION_REQUEST                            = 0x0A;
	public static final byte GET_CLUSTERS_REQUEST                                  = 0x0B;
	public static final byte GET_CLUSTERS_RESPONSE                                 = 0x0C;
	public static final byte GET_CLUSTER_INFO_REQUEST                              = 0x0D;
	public static final byte GET_CLUSTER_INFO_RESPONSE                             = 0x0E;
	/**
	 * Unlike the admin registration requests above, cluster registration has its own response
	 * code, 0x10, right after it.
	 */
	public static final byte REG_CLUSTER_REQUEST                                   = 0x0F;
	public static final byte REG_CLUSTER_RESPONSE                                  = 0x10;
	public static final byte UNREG_CLUSTER_REQUEST                                 = 0x11;
	public static final byte GET_CLUSTER_MANAGERS_REQUEST                          = 0x12;
	public static final byte GET_CLUSTER_MANAGERS_RESPONSE                         = 0x13;
	public static final byte GET_CLUSTER_MANAGER_INFO_REQUEST                      = 0x14;
	public static final byte GET_CLUSTER_MANAGER_INFO_RESPONSE                     = 0x15;
	public static final byte GET_WORKING_SERVERS_REQUEST                           = 0x16;
	public static final byte GET_WORKING_SERVERS_RESPONSE                          = 0x17;
	public static final byte GET_WORKING_SERVER_INFO_REQUEST                       = 0x18;
	public static final byte GET_WORKING_SERVER_INFO_RESPONSE                      = 0x19;
	/**
	 * Working server registration also pairs a request with a response code (0x1A and 0x1B), while
	 * its unregistration at 0x1C has none.
	 */
	public static final byte REG_WORKING_SERVER_REQUEST                            = 0x1A;
	public static final byte REG_WORKING_SERVER_RESPONSE                           = 0x1B;
	public static final byte UNREG_WORKING_SERVER_REQUEST                          = 0x1C;
	public static final byte GET_WORKING_PROCESSES_REQUEST                         = 0x1D;
	public static final byte GET_WORKING_PROCESSES_RESPONSE                        = 0x1E;
	public static final byte GET_WORKING_PROCESS_INFO_REQUEST                      = 0x1F;
	public static final byte GET_WORKING_PROCESS_INFO_RESPONSE                     = 0x20;
	public static final byte GET_SERVER_WORKING_PROCESSES_REQUEST                  = 0x21;
	public static final byte GET_SERVER_WORKING_PROCESSES_RESPONSE                 = 0x22;
	public static final byte GET_CLUSTER_SERVICES_REQUEST                          = 0x23;
	public static final byte GET_CLUSTER_SERVICES_RESPONSE                         = 0x24;
	/**
	 * Infobase creation gets a response code, but the two update requests and the drop request
	 * that follow have none.
	 */
	public static final byte CREATE_INFOBASE_REQUEST                               = 0x25;
	public static final byte CREATE_INFOBASE_RESPONSE                              = 0x26;
	public static final byte UPDATE_INFOBASE_SHORT_REQUEST                         = 0x27;
	public static final byte UPDATE_INFOBASE_REQUEST                               = 0x28;
	public static final byte DROP_INFOBASE_REQUEST                                 = 0x29;
	public static final byte GET_INFOBASES_SHORT_REQUEST                           = 0x2A;
	public static final byte GET_INFOBASES_SHORT_RESPONSE                          = 0x2B;
	public static final byte GET_INFOBASES_REQUEST                                 = 0x2C;
	public static final byte GET_INFOBASES_RESPONSE                                = 0x2D;
	public static final byte GET_INFOBASE_SHORT_INFO_REQUEST                       = 0x2E;
	public static final byte GET_INFOBASE_SHORT_INFO_RESPONSE                      = 0x2F;
	public static final byte GET_INFOBASE_INFO_REQUEST                             = 0x30;
	public static final byte GET_INFOBASE_INFO_RESPONSE                            = 0x31;
	public static final byte GET_CONNECTIONS_SHORT_REQUEST                         = 0x32;
	public static final byte GET_CONNECTIONS_SHORT_RESPONSE                        = 0x33;
	public static final byte GET_INFOBASE_CONNECTIONS_SHORT_REQUEST                = 0x34;
	public static final byte GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE               = 0x35;
	public static final byte GET_CONNECTION_INFO_SHORT_REQUEST                     = 0x36;
	public static final byte GET_CONNECTION_INFO_SHORT_RESPONSE                    = 0x37;
	public static final byte GET_INFOBASE_CONNECTIONS_REQUEST                      = 0x38;
	public static final byte GET_INFOBASE_CONNECTIONS_RESPONSE                     = 0x39;
	/**
	 * Numbering jumps here from 0x39 to 0x40, and this disconnect request has no response code.
	 */
	public static final byte DISCONNECT_REQUEST                                    = 0x40;
	public static final byte GET_SESSIONS_REQUEST                                  = 0x41;
	public static final byte GET_SESSIONS_RESPONSE                                 = 0x42;
	public static final byte GET_INFOBASE_SESSIONS_REQUEST                         = 0x43;
	public static final byte GET_INFOBASE_SESSIONS_RESPONSE                        = 0x44;
	public static final byte GET_SESSION_INFO_REQUEST                              = 0x45;
	public static final byte GET_SESSION_INFO_RESPONSE                             = 0x46;
	/**
	 * Session termination is a request with no matching response code; the lock queries that
	 * follow return to request and response pairs.
	 */
	public static final byte TERMINATE_SESSION_REQUEST                             = 0x47;
	public static final byte GET_LOCKS_REQUEST                                     = 0x48;
	public static final byte GET_LOCKS_RESPONSE                                    = 0x49;
	public static final byte GET_INFOBASE_LOCKS_REQUEST                            = 0x4A;
	public static final byte GET_INFOBASE_LOCKS_RESPONSE                           = 0x4B;
	public static final byte GET_CONNECTION_LOCKS_REQUEST                          = 0x4C;
	public static final byte GET_CONNECTION_LOCKS_RESPONSE                         = 0x4D;
	public static final byte GET_SESSION_LOCKS_REQUEST                             = 0x4E;
	public static final byte GET_SESSION_LOCKS_RESPONSE                            = 0x4F;
	/**
	 * Numbering resumes at 0x51 after GET_SESSION_LOCKS_RESPONSE at 0x4F, skipping 0x50.
	 */
	public static final byte APPLY_ASSIGNMENT_RULES_REQUEST                        = 0x51;
	public static final byte REG_ASSIGNMENT_RULE_REQUEST                           = 0x52;
	public static final byte REG_ASSIGNMENT_RULE_RESPONSE                          = 0x53;
	public static final byte UNREG_ASSIGNMENT_RULE_REQUEST                         = 0x54;
	public static final byte GET_ASSIGNMENT_RULES_REQUEST                          = 0x55;
	public static final byte GET_ASSIGNMENT_RULES_RESPONSE                         = 0x56;
	public static final byte GET_ASSIGNMENT_RULE_INFO_REQUEST                      = 0x57;
	public static final byte GET_ASSIGNMENT_RULE_INFO_RESPONSE                     = 0x58;
	public static final byte GET_SECURITY_PROFILES_REQUEST                         = 0x59;
	public static final byte GET_SECURITY_PROFILES_RESPONSE                        = 0x5A;
	/**
	 * From here to the end, each resource kind follows the same four-code pattern: a get request,
	 * its response, then create and drop requests with no responses.
	 */
	public static final byte CREATE_SECURITY_PROFILE_REQUEST                       = 0x5B;
	public static final byte DROP_SECURITY_PROFILE_REQUEST                         = 0x5C;
	public static final byte GET_VIRTUAL_DIRECTORIES_REQUEST                       = 0x5D;
	public static final byte GET_VIRTUAL_DIRECTORIES_RESPONSE                      = 0x5E;
	public static final byte CREATE_VIRTUAL_DIRECTORY_REQUEST                      = 0x5F;
	public static final byte DROP_VIRTUAL_DIRECTORY_REQUEST                        = 0x60;
	public static final byte GET_COM_CLASSES_REQUEST                               = 0x61;
	public static final byte GET_COM_CLASSES_RESPONSE                              = 0x62;
	public static final byte CREATE_COM_CLASS_REQUEST                              = 0x63;
	public static final byte DROP_COM_CLASS_REQUEST                                = 0x64;
	public static final byte GET_ALLOWED_ADDINS_REQUEST                            = 0x65;
	public static final byte GET_ALLOWED_ADDINS_RESPONSE                           = 0x66;
	public static final byte CREATE_ALLOWED_ADDIN_REQUEST                          = 0x67;
	public static final byte DROP_ALLOWED_ADDIN_REQUEST                            = 0x68;
	public static final byte GET_EXTERNAL_MODULES_REQUEST                          = 0x69;
	public static final byte GET_EXTERNAL_MODULES_RESPONSE                         = 0x6A;
	public static final byte CREATE_EXTERNAL_MODULE_REQUEST                        = 0x6B;
	public static final byte DROP_EXTERNAL_MODULE_REQUEST                          = 0x6C;
	public static final byte GET_ALLOWED_APPLICATIONS_REQUEST                      = 0x6D;
	public static final byte GET_ALLOWED_APPLICATIONS_RESPONSE                     = 0x6E;
	public static final byte CREATE_ALLOWED_APPLICATION_REQUEST                    = 0x6F;
	public static final byte DROP_ALLOWED_APPLICATION_REQUEST                      = 0x70;
	public static final byte GET_INTERNET_RESOURCES_REQUEST                        = 0x71;
	public static final byte GET_INTERNET_RESOURCES_RESPONSE                       = 0x72;
	public static final byte CREATE_INTERNET_RESOURCE_REQUEST                      = 0x73;
	/**
	 * Highest code in the table; nothing above 0x74 is declared.
	 */
	public static final byte DROP_INTERNET_RESOURCE_REQUEST                        = 0x74;

	/**
	 * Wire codec shared by all four format and parse methods; it encodes and decodes the type byte
	 * here and is also passed to each message and to WireFormatUtils for the body.
	 */
	private final IServiceWireCodec codec;
	/**
	 * Used only when formatting and parsing throwables, to convert between exception objects and
	 * their wire form; the message methods never use it.
	 */
	private final IThrowableResolver throwableResolver;

	/**
	 * Stores both collaborators as given with no null checks, so a null codec only shows up on the
	 * first format or parse call.
	 */
	public ServiceMessageFormat(final IServiceWireCodec codec, final IThrowableResolver throwableResolver)
	{
		this.codec = codec;
		this.throwableResolver = throwableResolver;
	}

	@Override
	public ChannelBuffer formatMessage(IV8Message m) throws V8ServiceFormatException
	{
		// Only IServiceMessage knows how to write its own body, so any other IV8Message, or null,
		// is rejected with an IllegalArgumentException whose text names the expected interface
		// rather than the class actually received.
		if (!(m instanceof IServiceMessage))
		{
			throw new IllegalArgumentException("unexpected message: " //$NON-NLS-1$
					+ IServiceMessage.class.getName());
		}
		IServiceMessage message = (IServiceMessage)m;
		// A dynamic buffer grows as bytes are written, so the body size need not be known ahead of
		// time.
		ChannelBuffer buffer = ChannelBuffers.dynamicBuffer();
		// The type byte must come before the body, because parseMessage reads exactly one byte
		// first to choose a parser and hands the rest of the buffer to that parser.
		codec.encodeByte(buffer, message.getType().raw());
		// The message writes its own fields with the same codec, so the body layout is set by each
		// message class, not here.
		message.formatMessage(buffer, codec);
		return buffer;
	}

	/**
	 * Reads the type byte, then returns the parsed response from the matching class, which reads
	 * its fields from the same buffer after the type byte. The result is a
	 * V8ServiceFormatException when the byte maps to no type, when the type is not one of the
	 * listed responses, or when the codec fails while reading.
	 */
	@Override
	public IV8Message parseMessage(ChannelBuffer buffer) throws V8ServiceFormatException
	{
		try
		{
			// decodeByte runs before any dispatch, so the buffer handed to each response parser
			// starts right after the type byte.
			IServiceMessage.MessageType type = IServiceMessage.MessageType.fromByte(codec.decodeByte(buffer));
			// fromByte yields null for a byte that matches no known type; this explicit check
			// sends that case to a format exception before the switch.
			if (type == null)
			{
				throw new V8ServiceFormatException();
			}
			// Only response types have parsers here, because this side decodes replies. A request
			// type such as GET_CLUSTERS_REQUEST, or a response type without a case, reaches
			// default and leads to the exception after the try block.
			switch (type)
			{
            case GET_AGENT_ADMINS_RESPONSE: return GetAgentAdminsResponse.parseMessage(buffer, codec);
            case GET_CLUSTER_ADMINS_RESPONSE: return GetClusterAdminsResponse.parseMessage(buffer, codec);
            case GET_CLUSTERS_RESPONSE: return GetClustersResponse.parseMessage(buffer, codec);
            case GET_CLUSTER_INFO_RESPONSE: return GetClusterInfoResponse.parseMessage(buffer, codec);
            case REG_CLUSTER_RESPONSE: return RegClusterResponse.parseMessage(buffer, codec);
            case GET_CLUSTER_MANAGERS_RESPONSE: return GetClusterManagersResponse.parseMessage(buffer, codec);
            case GET_CLUSTER_MANAGER_INFO_RESPONSE: return GetClusterManagerInfoResponse.parseMessage(buffer, codec);
            case GET_WORKING_SERVERS_RESPONSE: return GetWorkingServersResponse.parseMessage(buffer, codec);
            case GET_WORKING_SERVER_INFO_RESPONSE: return GetWorkingServerInfoResponse.parseMessage(buffer, codec);
            case REG_WORKING_SERVER_RESPONSE: return RegWorkingServerResponse.parseMessage(buffer, codec);
            case GET_WORKING_PROCESSES_RESPONSE: return GetWorkingProcessesResponse.parseMessage(buffer, codec);
            case GET_WORKING_PROCESS_INFO_RESPONSE: return GetWorkingProcessInfoResponse.parseMessage(buffer, codec);
            case GET_SERVER_WORKING_PROCESSES_RESPONSE: return GetServerWorkingProcessesResponse.parseMessage(buffer, codec);
            case GET_CLUSTER_SERVICES_RESPONSE: return GetClusterServicesResponse.parseMessage(buffer, codec);
            case CREATE_INFOBASE_RESPONSE: return CreateInfoBaseResponse.parseMessage(buffer, codec);
            case GET_INFOBASES_SHORT_RESPONSE: return GetInfoBasesShortResponse.parseMessage(buffer, codec);
            case GET_INFOBASES_RESPONSE: return GetInfoBasesResponse.parseMessage(buffer, codec);
            case GET_INFOBASE_SHORT_INFO_RESPONSE: return GetInfoBaseShortInfoResponse.parseMessage(buffer, codec);
            case GET_INFOBASE_INFO_RESPONSE: return GetInfoBaseInfoResponse.parseMessage(buffer, codec);
            case GET_CONNECTIONS_SHORT_RESPONSE: return GetConnectionsShortResponse.parseMessage(buffer, codec);
            case GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE: return GetInfoBaseConnectionsShortResponse.parseMessage(buffer, codec);
            case GET_CONNECTION_INFO_SHORT_RESPONSE: return GetConnectionInfoShortResponse.parseMessage(buffer, codec);
            case GET_INFOBASE_CONNECTIONS_RESPONSE: return GetInfoBaseConnectionsResponse.parseMessage(buffer, codec);
            case GET_SESSIONS_RESPONSE: return GetSessionsResponse.parseMessage(buffer, codec);
            case GET_INFOBASE_SESSIONS_RESPONSE: return GetInfoBaseSessionsResponse.parseMessage(buffer, codec);
            case GET_SESSION_INFO_RESPONSE: return GetSessionInfoResponse.parseMessage(buffer, codec);
            case GET_LOCKS_RESPONSE: return GetLocksResponse.parseMessage(buffer, codec);
            case GET_INFOBASE_LOCKS_RESPONSE: return GetInfoBaseLocksResponse.parseMessage(buffer, codec);
            case GET_CONNECTION_LOCKS_RESPONSE: return GetConnectionLocksResponse.parseMessage(buffer, codec);
            case GET_SESSION_LOCKS_RESPONSE: return GetSessionLocksResponse.parseMessage(buffer, codec);
            case REG_ASSIGNMENT_RULE_RESPONSE: return RegAssignmentRuleResponse.parseMessage(buffer, codec);
            case GET_ASSIGNMENT_RULES_RESPONSE: return GetAssignmentRulesResponse.parseMessage(buffer, codec);
            case GET_ASSIGNMENT_RULE_INFO_RESPONSE: return GetAssignmentRuleInfoResponse.parseMessage(buffer, codec);
            case GET_SECURITY_PROFILES_RESPONSE: return GetSecurityProfilesResponse.parseMessage(buffer, codec);
            case GET_VIRTUAL_DIRECTORIES_RESPONSE: return GetVirtualDirectoriesResponse.parseMessage(buffer, codec);
            case GET_COM_CLASSES_RESPONSE: return GetComClassesResponse.parseMessage(buffer, codec);
            case GET_ALLOWED_ADDINS_RESPONSE: return GetAllowedAddInsResponse.parseMessage(buffer, codec);
            case GET_EXTERNAL_MODULES_RESPONSE: return GetExternalModulesResponse.parseMessage(buffer, codec);
            case GET_ALLOWED_APPLICATIONS_RESPONSE: return GetAllowedApplicationsResponse.parseMessage(buffer, codec);
            case GET_INTERNET_RESOURCES_RESPONSE: return GetInternetResourcesResponse.parseMessage(buffer, codec);
            default:
            {
               // Breaking out of the switch leaves the try block without a return, which reaches
               // the final throw.
               break;
            }
            }
		}
		catch (ServiceWireCodecException e)
		{
			// Codec failures during type or body decoding are wrapped, keeping the original cause,
			// so callers only handle V8ServiceFormatException.
			throw new V8ServiceFormatException(e);
		}
		// Reached only for a recognised type that has no parser case above; every listed case
		// returns directly.
		throw new V8ServiceFormatException();
	}

	/**
	 * Exceptions are written without the leading type byte that formatMessage writes, so their
	 * buffers follow a different layout and must be read back with parseThrowable, not
	 * parseMessage.
	 */
	@Override
	public ChannelBuffer formatThrowable(Throwable t)
	{
		// A fresh dynamic buffer for each call, as in formatMessage, so nothing is shared between
		// encoded exceptions.
		ChannelBuffer buffer = ChannelBuffers.dynamicBuffer();
		// The resolver is passed along with the codec so WireFormatUtils can choose how to
		// describe this exception on the wire.
		WireFormatUtils.formatThrowable(buffer, codec, throwableResolver, t);
		return buffer;
	}

	/**
	 * Mirror of formatThrowable: decodes an exception body with the same codec and resolver and
	 * returns the rebuilt Throwable instead of throwing it.
	 */
	@Override
	public Throwable parseThrowable(ChannelBuffer throwable) throws V8ServiceFormatException
	{
		try
		{
			return WireFormatUtils.parseThrowable(throwable, codec, throwableResolver);
		}
		catch (ServiceWireCodecException e)
		{
			// As in parseMessage, codec failures while reading the exception body come out as
			// V8ServiceFormatException with the codec exception as the cause.
			throw new V8ServiceFormatException(e);
		}
	}

}
