/*
 * Converts cluster-administration records to and from a sequential binary wire stream, using an
 * IServiceWireEncoder to write fields into a Netty ChannelBuffer and an IServiceWireDecoder to
 * read them back. Each record has a parse method that reads its fields in a fixed order, and some
 * also have a format method that writes them in that same order. A list parser first reads a size,
 * then calls the single-record parser that many times. Dates travel as long tick values, converted
 * by dateToTicks and dateFromTicks with the JVM's default time zone. All state lives in the
 * buffer's read or write position, so calls must follow the wire order exactly.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.AssignmentRuleInfo;
import com._1c.v8.ibis.admin.ClusterInfo;
import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.admin.IClusterManagerInfo;
import com._1c.v8.ibis.admin.IClusterServiceInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
import com._1c.v8.ibis.admin.ILicenseInfo;
import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.admin.IPortRangeInfo;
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
import com._1c.v8.ibis.admin.InfoBaseInfo;
import com._1c.v8.ibis.admin.InfoBaseInfoShort;
import com._1c.v8.ibis.admin.PortRangeInfo;
import com._1c.v8.ibis.admin.RegUserInfo;
import com._1c.v8.ibis.admin.SecurityProfile;
import com._1c.v8.ibis.admin.SecurityProfileAddIn;
import com._1c.v8.ibis.admin.SecurityProfileApplication;
import com._1c.v8.ibis.admin.SecurityProfileCOMClass;
import com._1c.v8.ibis.admin.SecurityProfileExternalModule;
import com._1c.v8.ibis.admin.SecurityProfileInternetResource;
import com._1c.v8.ibis.admin.SecurityProfileVirtualDirectory;
import com._1c.v8.ibis.admin.WorkingServerInfo;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Static-only helper holding every wire layout in one place; a field added, removed or reordered
 * in a format method must be changed the same way in its parse method, or every later field in the
 * stream is misread.
 */
public final class ServiceUtils
{
	/**
	 * Constant added to a date after its milliseconds are multiplied by 10 in dateToTicks, and
	 * subtracted again before dividing by 10 in dateFromTicks; both methods must use the same
	 * value for a date to round-trip.
	 */
	public static final long AGE_DELTA = 621_355_968_000_000L;

	/**
	 * Turns a Date into the long tick value used on the wire: local milliseconds (UTC millis plus
	 * the default zone's offset at that instant) times 10, plus AGE_DELTA, so one tick is a tenth
	 * of a millisecond.
	 */
	public static long dateToTicks(Date date)
	{
		// A null date has no ticks and is sent as 0, the same value as the epoch date; the
		// receiving side cannot tell the two apart.
		if (date != null)
		{
			long dt = date.getTime();

			if (dt == 0)
			{
				// Не учитываем временную зону для нулевой даты,
				// чтобы она не зависела от временной зоны
				return 0;
			}

			// учитываем временную зону
			TimeZone localTimeZone = TimeZone.getDefault();
			// getOffset takes the UTC instant and includes any daylight-saving shift in effect at
			// that moment, so the result depends on the JVM's default zone setting.
			long offset = localTimeZone.getOffset(dt);

			// Example with a UTC default zone: dt = 1000 ms gives offset 0, so (1000 + 0) * 10 +
			// 621355968000000 = 621355968010000. The multiplication cannot overflow for any
			// realistic date, since dt is in milliseconds.
			return (dt + offset) * 10 + AGE_DELTA;
		}

		// Reached only when date is null.
		return 0;
	}

	/**
	 * Inverse of dateToTicks: strips AGE_DELTA, divides by 10 to get local milliseconds, then
	 * subtracts the zone offset to get back UTC milliseconds.
	 */
	public static Date dateFromTicks(long time)
	{
		// Zero and negative tick values, including the 0 that dateToTicks writes for null and
		// epoch dates, all come back as the epoch Date rather than null, so callers never get a
		// null from this method.
		if (time > 0)
		{
			// Integer division truncates, so a tick count that is not a multiple of 10 loses its
			// sub-millisecond part. Example: 621355968010007 gives (10007) / 10 = 1000.
			long dt = (time - AGE_DELTA) / 10;

			TimeZone localTimeZone = TimeZone.getDefault();
			// The offset is looked up using the local milliseconds value as if it were a UTC
			// instant, mirroring the addition in dateToTicks.
			long offset = localTimeZone.getOffset(dt);

			// With a UTC default zone, 621355968010000 ticks gives dt = 1000 and offset 0, so the
			// result is new Date(1000), matching the dateToTicks example.
			return new Date(dt - offset);
		}

		// Epoch date used as the placeholder for a missing value.
		return new Date(0);
	}

	/**
	 * Encode
	 */
	public static void formatRegUserInfo(ChannelBuffer out, IServiceWireEncoder encoder, IRegUserInfo value)
	{
		// Writes six fields in the exact order parseRegUserInfo reads them: name, description,
		// password, the two authentication flags, then the system user name.
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getDescr());
		encoder.encodeString(out, value.getPassword());
		encoder.encodeBoolean(out, value.isPasswordAuthAllowed());
		encoder.encodeBoolean(out, value.isSysAuthAllowed());
		encoder.encodeString(out, value.getSysUserName());
	}

	/**
	 * Decode
	 */
	public static IRegUserInfo parseRegUserInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Each decode call consumes the next field from the buffer, so these statements cannot be
		// reordered or merged into the constructor call without changing which bytes feed which
		// argument.
		String name = decoder.decodeString(in);
		String descr = decoder.decodeString(in);
		String password = decoder.decodeString(in);
		boolean passwordAuthAllowed = decoder.decodeBoolean(in);
		boolean sysAuthAllowed = decoder.decodeBoolean(in);
		String sysUserName = decoder.decodeString(in);

		return new RegUserInfo(name, descr, password, passwordAuthAllowed, sysAuthAllowed, sysUserName);
	}

	/**
	 * Reads a size prefix, then that many user records laid out one after another as
	 * formatRegUserInfo writes them.
	 */
	public static List<IRegUserInfo> parseRegUserInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			// Collections.emptyList() is a shared immutable list, so callers that want to add
			// elements to the result must copy it first; a non-empty result is a mutable
			// ArrayList.
			return Collections.emptyList();
		}

		List<IRegUserInfo> list = new ArrayList<IRegUserInfo>();

		// A negative size skips the loop and returns an empty ArrayList rather than the immutable
		// empty list.
		for (int i = 0; i < count; i++)
		{
			IRegUserInfo elm = parseRegUserInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatClusterInfo(ChannelBuffer out, IServiceWireEncoder encoder, IClusterInfo value)
	{
		// The cluster id comes first because parseClusterInfo needs it to build the ClusterInfo
		// before setting the remaining ten fields.
		encoder.encodeUuid(out, value.getClusterId());

		encoder.encodeInt(out, value.getExpirationTimeout());
		encoder.encodeString(out, value.getHostName());
		encoder.encodeInt(out, value.getLifeTimeLimit());
		// Written through encodeShort but read back by parseClusterInfo with decodeUnsignedShort,
		// so the decoded port is treated as unsigned.
		encoder.encodeShort(out, value.getMainPort());
		encoder.encodeInt(out, value.getMaxMemorySize());
		encoder.encodeInt(out, value.getMaxMemoryTimeLimit());
		encoder.encodeString(out, value.getName());
		encoder.encodeInt(out, value.getSecurityLevel());
		encoder.encodeInt(out, value.getSessionFaultToleranceLevel());
		encoder.encodeInt(out, value.getLoadBalancingMode());
	}

	/**
	 * Decode
	 */
	public static IClusterInfo parseClusterInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// The id is read first and passed to the constructor; every later field is applied through
		// a setter in the same order formatClusterInfo wrote it.
		UUID clusterId = decoder.decodeUuid(in);

		ClusterInfo elm = new ClusterInfo(clusterId);

		int expirationTimeout = decoder.decodeInt(in);
		elm.setExpirationTimeout(expirationTimeout);

		String hostName = decoder.decodeString(in);
		elm.setHostName(hostName);

		int lifeTimeLimit = decoder.decodeInt(in);
		elm.setLifeTimeLimit(lifeTimeLimit);

		// Decoded as unsigned so that the port comes back as a non-negative int.
		int mainPort = decoder.decodeUnsignedShort(in);
		elm.setMainPort(mainPort);

		int maxMemorySize = decoder.decodeInt(in);
		elm.setMaxMemorySize(maxMemorySize);

		int maxMemoryTimeLimit = decoder.decodeInt(in);
		elm.setMaxMemoryTimeLimit(maxMemoryTimeLimit);

		String name = decoder.decodeString(in);
		elm.setName(name);

		int securityLevel = decoder.decodeInt(in);
		elm.setSecurityLevel(securityLevel);

		int sessionFaultToleranceLevel = decoder.decodeInt(in);
		elm.setSessionFaultToleranceLevel(sessionFaultToleranceLevel);

		int loadBalancingMode = decoder.decodeInt(in);
		elm.setLoadBalancingMode(loadBalancingMode);

		return elm;
	}

	/**
	 * Same size-prefixed layout as parseRegUserInfos, with each element decoded by
	 * parseClusterInfo.
	 */
	public static List<IClusterInfo> parseClusterInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IClusterInfo> list = new ArrayList<IClusterInfo>();

		for (int i = 0; i < count; i++)
		{
			IClusterInfo elm = parseClusterInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static IClusterManagerInfo parseClusterManagerInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads six fields into an immutable-style constructor call: id, description, host, the
		// mainManager int, port and the pid, which travels as a string rather than a number.
		UUID managerId = decoder.decodeUuid(in);
		String descr = decoder.decodeString(in);

		String hostName = decoder.decodeString(in);

		// Carried as a plain int, not a boolean, and passed through unchanged.
		int mainManager = decoder.decodeInt(in);

		int mainPort = decoder.decodeUnsignedShort(in);

		String pid = decoder.decodeString(in);

		return new ClusterManagerInfo(managerId, descr, hostName, mainManager, mainPort, pid);
	}

	/**
	 * Size-prefixed list of cluster manager records, each decoded by parseClusterManagerInfo.
	 */
	public static List<IClusterManagerInfo> parseClusterManagerInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IClusterManagerInfo> list = new ArrayList<IClusterManagerInfo>();

		for (int i = 0; i < count; i++)
		{
			IClusterManagerInfo elm = parseClusterManagerInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatPortRangeInfo(ChannelBuffer out, IServiceWireEncoder encoder, IPortRangeInfo value)
	{
		// The high bound is written before the low bound, and parsePortRangeInfo reads them in
		// that same order.
		encoder.encodeShort(out, value.getHighBound());
		encoder.encodeShort(out, value.getLowBound());
	}

	/**
	 * Decode
	 */
	public static IPortRangeInfo parsePortRangeInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Both bounds are read as unsigned values, matching the two encodeShort calls in
		// formatPortRangeInfo.
		int highBound = decoder.decodeUnsignedShort(in);

		int lowBound = decoder.decodeUnsignedShort(in);

		return new PortRangeInfo(highBound, lowBound);
	}

	/**
	 * Encode
	 */
	public static void formatPortRangeInfos(ChannelBuffer out, IServiceWireEncoder encoder, List<IPortRangeInfo> value)
	{
		// Writes the element count, then each range back to back, which is the layout
		// parsePortRangeInfos expects. The list must be non-null because size() is called on it.
		encoder.encodeSize(out, value.size());

		for (IPortRangeInfo elm : value)
		{
			formatPortRangeInfo(out, encoder, elm);
		}
	}

	/**
	 * Decode
	 */
	public static List<IPortRangeInfo> parsePortRangeInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Counterpart of formatPortRangeInfos; also called from parseWorkingServerInfo to read the
		// nested range list at the end of a working-server record.
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IPortRangeInfo> list = new ArrayList<IPortRangeInfo>();

		for (int i = 0; i < count; i++)
		{
			IPortRangeInfo elm = parsePortRangeInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatWorkingServerInfo(ChannelBuffer out, IServiceWireEncoder encoder, IWorkingServerInfo value)
	{
		// The server id is written first; parseWorkingServerInfo reads it before the other fields.
		encoder.encodeUuid(out, value.getWorkingServerId());

		encoder.encodeString(out, value.getHostName());
		// Sent as a short and decoded as unsigned in parseWorkingServerInfo, as is the cluster
		// main port further down.
		encoder.encodeShort(out, value.getMainPort());
		encoder.encodeString(out, value.getName());
		encoder.encodeBoolean(out, value.isMainServer());
		encoder.encodeLong(out, value.getSafeWorkingProcessesMemoryLimit());
		encoder.encodeLong(out, value.getSafeCallMemoryLimit());
		encoder.encodeInt(out, value.getInfoBasesPerWorkingProcessLimit());
		encoder.encodeLong(out, value.getWorkingProcessMemoryLimit());
		encoder.encodeInt(out, value.getConnectionsPerWorkingProcessLimit());
		// The cluster main port follows the connection limit here, even though
		// parseWorkingServerInfo passes it to the constructor rather than a setter.
		encoder.encodeShort(out, value.getClusterMainPort());
		encoder.encodeBoolean(out, value.isDedicatedManagers());

		// The nested port-range list must be the last field, because parseWorkingServerInfo reads
		// it after the dedicated-managers flag.
		formatPortRangeInfos(out, encoder, value.getPortRanges());
	}

	/**
	 * Decode
	 */
	public static IWorkingServerInfo parseWorkingServerInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads all fields into locals first, in the order formatWorkingServerInfo writes them,
		// and only afterwards builds the object, since the constructor needs the name and cluster
		// main port that appear partway through the stream.
		UUID workingServerId = decoder.decodeUuid(in);

		String hostName = decoder.decodeString(in);
		int mainPort = decoder.decodeUnsignedShort(in);
		String name = decoder.decodeString(in);
		boolean mainServer = decoder.decodeBoolean(in);
		long safeWorkingProcessesMemoryLimit = decoder.decodeLong(in);
		long safeCallMemoryLimit = decoder.decodeLong(in);
		int infoBasesPerWorkingProcessLimit = decoder.decodeInt(in);
		long workingProcessMemoryLimit = decoder.decodeLong(in);
		int connectionsPerWorkingProcessLimit = decoder.decodeInt(in);
		// Unsigned decode matching encodeShort in formatWorkingServerInfo.
		int clusterMainPort = decoder.decodeUnsignedShort(in);
		boolean dedicatedManagers = decoder.decodeBoolean(in);

		// The nested list is read with its own size prefix; a zero count gives the immutable empty
		// list to setPortRanges.
		List<IPortRangeInfo> portRanges = parsePortRangeInfos(in, decoder);

		// Id, name and cluster main port go to the constructor; the rest are applied with setters
		// below.
		WorkingServerInfo elm = new WorkingServerInfo(workingServerId, name, clusterMainPort);

		elm.setHostName(hostName);
		elm.setMainPort(mainPort);
		elm.setMainServer(mainServer);
		elm.setSafeWorkingProcessesMemoryLimit(safeWorkingProcessesMemoryLimit);
		elm.setSafeCallMemoryLimit(safeCallMemoryLimit);
		elm.setInfoBasesPerWorkingProcessLimit(infoBasesPerWorkingProcessLimit);
		elm.setWorkingProcessMemoryLimit(workingProcessMemoryLimit);
		elm.setConnectionsPerWorkingProcessLimit(connectionsPerWorkingProcessLimit);
		elm.setDedicatedManagers(dedicatedManagers);
		elm.setPortRanges(portRanges);

		return elm;
	}

	/**
	 * Size-prefixed list of working-server records, each decoded by parseWorkingServerInfo
	 * including its nested port ranges.
	 */
	public static List<IWorkingServerInfo> parseWorkingServerInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IWorkingServerInfo> list = new ArrayList<IWorkingServerInfo>();

		for (int i = 0; i < count; i++)
		{
			IWorkingServerInfo elm = parseWorkingServerInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static IWorkingProcessInfo parseWorkingProcessInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads a working-process record of twenty-one fields after the id: six averages as
		// doubles, counters as ints, and a nested license list in the middle of the stream.
		UUID processId = decoder.decodeUuid(in);

		double avgBackCallTime = decoder.decodeDouble(in);
		double avgCallTime = decoder.decodeDouble(in);
		double avgDBCallTime = decoder.decodeDouble(in);
		double avgLockCallTime = decoder.decodeDouble(in);
		double avgServerCallTime = decoder.decodeDouble(in);
		double avgThreads = decoder.decodeDouble(in);
		int capacity = decoder.decodeInt(in);
		int connections = decoder.decodeInt(in);
		String hostName = decoder.decodeString(in);
		boolean enable = decoder.decodeBoolean(in);
		// The license list sits between the enable flag and the main port, so its whole contents,
		// including the size prefix, must be consumed before the port can be read.
		List<ILicenseInfo> licenses = parseLicenseInfos(in, decoder);
		int mainPort = decoder.decodeUnsignedShort(in);
		int memoryExcessTime = decoder.decodeInt(in);
		int memorySize = decoder.decodeInt(in);
		String pid = decoder.decodeString(in);
		int running = decoder.decodeInt(in);
		int selectionSize = decoder.decodeInt(in);
		// Arrives as a tick value and is turned into a Date by dateFromTicks when the object is
		// built, so a zero or negative value becomes the epoch date.
		long startedAt = decoder.decodeLong(in);
		int use = decoder.decodeInt(in);
		int availablePerfomance = decoder.decodeInt(in);

		// Argument order follows the wire order, with startedAt the only converted value.
		return new WorkingProcessInfo(processId, avgBackCallTime, avgCallTime, avgDBCallTime, avgLockCallTime, avgServerCallTime,
				avgThreads, capacity, connections, hostName, enable, licenses, mainPort, memoryExcessTime, memorySize,
				pid, running, selectionSize, dateFromTicks(startedAt), use, availablePerfomance);
	}

	/**
	 * Size-prefixed list of working-process records, each decoded by parseWorkingProcessInfo.
	 */
	public static List<IWorkingProcessInfo> parseWorkingProcessInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IWorkingProcessInfo> list = new ArrayList<IWorkingProcessInfo>();

		for (int i = 0; i < count; i++)
		{
			IWorkingProcessInfo elm = parseWorkingProcessInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static ILicenseInfo parseLicenseInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads twelve license fields in a fixed order; this parser is used both on its own and
		// for license lists nested inside working-process and session records.
		String fullName = decoder.decodeString(in);
		String fullPresentation = decoder.decodeString(in);
		boolean issuedByServer = decoder.decodeBoolean(in);
		int licenseType = decoder.decodeInt(in);
		int maxUsersAll = decoder.decodeInt(in);
		int maxUsersCur = decoder.decodeInt(in);
		boolean net = decoder.decodeBoolean(in);
		String rmngrAddress = decoder.decodeString(in);
		String rmngrPid = decoder.decodeString(in);
		// This port is read as a full int, unlike the cluster and server ports, which are unsigned
		// shorts.
		int rmngrPort = decoder.decodeInt(in);
		String series = decoder.decodeString(in);
		String shortPresentation = decoder.decodeString(in);

		return new LicenseInfo(fullName, fullPresentation, issuedByServer, licenseType, maxUsersAll, maxUsersCur, net,
				rmngrAddress, rmngrPid, rmngrPort, series, shortPresentation);
	}

	/**
	 * Size-prefixed license list; when nested inside another record, the bytes after it belong to
	 * the enclosing record, so it must consume exactly count records.
	 */
	public static List<ILicenseInfo> parseLicenseInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ILicenseInfo> list = new ArrayList<ILicenseInfo>();

		for (int i = 0; i < count; i++)
		{
			ILicenseInfo elm = parseLicenseInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static IClusterServiceInfo parseClusterServiceInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads the service name, description and mainOnly int, then a size-prefixed list of raw
		// UUIDs for the cluster managers.
		String name = decoder.decodeString(in);
		String descr = decoder.decodeString(in);
		int mainOnly = decoder.decodeInt(in);

		// Unlike the list parsers in this class, this always builds a new mutable ArrayList, so
		// the manager-id list is never the shared empty list, even for a zero count.
		List<UUID> clusterManagerIds = new ArrayList<UUID>();

		int count = decoder.decodeSize(in);

		for (int i = 0; i < count; i++)
		{
			UUID clusterManagerId = decoder.decodeUuid(in);

			clusterManagerIds.add(clusterManagerId);
		}

		// The manager ids are stored as UUIDs only; they are not resolved to manager records here.
		return new ClusterServiceInfo(name, descr, mainOnly, clusterManagerIds);
	}

	/**
	 * Size-prefixed list of service records, each carrying its own nested UUID list.
	 */
	public static List<IClusterServiceInfo> parseClusterServiceInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IClusterServiceInfo> list = new ArrayList<IClusterServiceInfo>();

		for (int i = 0; i < count; i++)
		{
			IClusterServiceInfo elm = parseClusterServiceInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatInfoBaseInfo(ChannelBuffer out, IServiceWireEncoder encoder, IInfoBaseInfo value)
	{
		// Writes the info base id and then twenty-two fields in the exact order parseInfoBaseInfo
		// reads them, including the database password as plain string data in the stream.
		encoder.encodeUuid(out, value.getInfoBaseId());

		encoder.encodeInt(out, value.getDateOffset());
		encoder.encodeString(out, value.getDbms());
		encoder.encodeString(out, value.getDbName());
		encoder.encodeString(out, value.getDbPassword());
		encoder.encodeString(out, value.getDbServerName());
		encoder.encodeString(out, value.getDbUser());
		// A null denial start date is sent as 0 by dateToTicks; the same applies to deniedTo
		// below.
		encoder.encodeLong(out, dateToTicks(value.getDeniedFrom()));
		encoder.encodeString(out, value.getDeniedMessage());
		encoder.encodeString(out, value.getDeniedParameter());
		encoder.encodeLong(out, dateToTicks(value.getDeniedTo()));
		encoder.encodeString(out, value.getDescr());
		encoder.encodeString(out, value.getLocale());
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getPermissionCode());
		encoder.encodeBoolean(out, value.isScheduledJobsDenied());
		encoder.encodeInt(out, value.getSecurityLevel());
		encoder.encodeBoolean(out, value.isSessionsDenied());
		// License distribution is an int here while external session manager required is a
		// boolean; the decoder reads them with the matching widths.
		encoder.encodeInt(out, value.getLicenseDistributionAllowed());
		encoder.encodeString(out, value.getExternalSessionManagerConnectionString());
		encoder.encodeBoolean(out, value.getExternalSessionManagerRequired());
		encoder.encodeString(out, value.getSecurityProfileName());
		encoder.encodeString(out, value.getSafeModeSecurityProfileName());
	}

	/**
	 * Decode
	 */
	public static IInfoBaseInfo parseInfoBaseInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads every field into a local before constructing the object, because the constructor
		// needs securityLevel, which appears in the middle of the stream.
		UUID infoBaseId = decoder.decodeUuid(in);

		int dateOffset = decoder.decodeInt(in);
		String dbms = decoder.decodeString(in);
		String dbName = decoder.decodeString(in);
		String dbPassword = decoder.decodeString(in);
		String dbServerName = decoder.decodeString(in);
		String dbUser = decoder.decodeString(in);
		// Tick value; converted with dateFromTicks when set, so 0 becomes the epoch date rather
		// than null.
		long deniedFrom = decoder.decodeLong(in);
		String deniedMessage = decoder.decodeString(in);
		String deniedParameter = decoder.decodeString(in);
		long deniedTo = decoder.decodeLong(in);
		String descr = decoder.decodeString(in);
		String locale = decoder.decodeString(in);
		String name = decoder.decodeString(in);
		String permissionCode = decoder.decodeString(in);
		boolean scheduledJobsDenied = decoder.decodeBoolean(in);
		int securityLevel = decoder.decodeInt(in);
		boolean sessionsDenied = decoder.decodeBoolean(in);

		// Fields from here on follow the sessions-denied flag on the wire and must stay in this
		// order to match formatInfoBaseInfo.
		int	licenseDistribution = decoder.decodeInt(in);

		String externalConnectionString = decoder.decodeString(in);
		boolean externalSessionManagerRequired = decoder.decodeBoolean(in);
		String securirtyProfile = decoder.decodeString(in);
		String safeModeSecurirtyProfile = decoder.decodeString(in);

		// Id and security level are fixed at construction; securityLevel is not set again below.
		InfoBaseInfo elm = new InfoBaseInfo(infoBaseId, securityLevel);

		elm.setDateOffset(dateOffset);
		elm.setDbms(dbms);
		elm.setDbName(dbName);
		elm.setDbPassword(dbPassword);
		elm.setDbServerName(dbServerName);
		elm.setDbUser(dbUser);
		// Both denial dates go through dateFromTicks, so an info base with no denial window reads
		// back with epoch dates, not nulls.
		elm.setDeniedFrom(dateFromTicks(deniedFrom));
		elm.setDeniedMessage(deniedMessage);
		elm.setDeniedParameter(deniedParameter);
		elm.setDeniedTo(dateFromTicks(deniedTo));
		elm.setDescr(descr);
		elm.setLocale(locale);
		elm.setName(name);
		elm.setPermissionCode(permissionCode);
		elm.setScheduledJobsDenied(scheduledJobsDenied);
		elm.setSessionsDenied(sessionsDenied);

		elm.setLicenseDistributionAllowed(licenseDistribution);
		elm.setExternalSessionManagerConnectionString(externalConnectionString);
		elm.setExternalSessionManagerRequired(externalSessionManagerRequired);
		elm.setSecurityProfileName(securirtyProfile);
		elm.setSafeModeSecurityProfileName(safeModeSecurirtyProfile);

		return elm;
	}

	/**
	 * Size-prefixed list of full info base records, each decoded by parseInfoBaseInfo.
	 */
	public static List<IInfoBaseInfo> parseInfoBaseInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IInfoBaseInfo> list = new ArrayList<IInfoBaseInfo>();

		for (int i = 0; i < count; i++)
		{
			IInfoBaseInfo elm = parseInfoBaseInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatInfoBaseInfoShort(ChannelBuffer out, IServiceWireEncoder encoder, IInfoBaseInfoShort value)
	{
		// Short form carries only the id, description and name, in that order.
		encoder.encodeUuid(out, value.getInfoBaseId());

		encoder.encodeString(out, value.getDescr());
		encoder.encodeString(out, value.getName());
	}

	/**
	 * Decode
	 */
	public static IInfoBaseInfoShort parseInfoBaseInfoShort(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Id first, since InfoBaseInfoShort is constructed from it before the other two fields are
		// set.
		UUID infoBaseId = decoder.decodeUuid(in);

		// The object is created before the description is read, so a decode failure partway leaves
		// it unused rather than returned.
		InfoBaseInfoShort elm = new InfoBaseInfoShort(infoBaseId);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		String name = decoder.decodeString(in);
		elm.setName(name);

		return elm;
	}

	/**
	 * Size-prefixed list of short info base records.
	 */
	public static List<IInfoBaseInfoShort> parseInfoBaseInfoShorts(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IInfoBaseInfoShort> list = new ArrayList<IInfoBaseInfoShort>();

		for (int i = 0; i < count; i++)
		{
			IInfoBaseInfoShort elm = parseInfoBaseInfoShort(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static IInfoBaseConnectionShort parseInfoBaseConnectionShort(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads nine connection fields; the connection id, info base id and working process id are
		// all UUIDs, read in the positions shown.
		UUID infoBaseConnectionId = decoder.decodeUuid(in);

		String application = decoder.decodeString(in);

		int blockedByLs = decoder.decodeInt(in);

		// Connection time arrives in ticks and is converted by dateFromTicks in the constructor
		// call below.
		long connectedAt = decoder.decodeLong(in);

		int connId = decoder.decodeInt(in);

		String host = decoder.decodeString(in);

		UUID infoBaseId = decoder.decodeUuid(in);

		UUID workingProcessId = decoder.decodeUuid(in);

		int sessionNumber = decoder.decodeInt(in);

		// Arguments are passed in wire order, with only connectedAt converted.
		return new InfoBaseConnectionShort(infoBaseConnectionId, application, blockedByLs, dateFromTicks(connectedAt),
				connId, host, infoBaseId, workingProcessId, sessionNumber);
	}

	/**
	 * Size-prefixed list of short connection records.
	 */
	public static List<IInfoBaseConnectionShort> parseInfoBaseConnectionShorts(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IInfoBaseConnectionShort> list = new ArrayList<IInfoBaseConnectionShort>();

		for (int i = 0; i < count; i++)
		{
			IInfoBaseConnectionShort elm = parseInfoBaseConnectionShort(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static IInfoBaseConnectionInfo parseInfoBaseConnectionInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads the full connection record of twenty-four fields after the id, mixing ints and
		// longs; each decode must use the same width the sender used or all later fields shift.
		UUID infoBaseConnectionId = decoder.decodeUuid(in);

		String appId = decoder.decodeString(in);
		int blockedByDbms = decoder.decodeInt(in);
		long bytesAll = decoder.decodeLong(in);
		long bytesLast5Min = decoder.decodeLong(in);
		long callsAll = decoder.decodeLong(in);
		long callsLast5Min = decoder.decodeLong(in);
		// Both this and dbProcTookAt below are tick values converted to Dates when the object is
		// built.
		long connectedAt = decoder.decodeLong(in);
		int connId = decoder.decodeInt(in);
		int dbConnMode = decoder.decodeInt(in);
		long dbmsBytesAll = decoder.decodeLong(in);
		long dbmsBytesLast5Min = decoder.decodeLong(in);
		String dbProcInfo = decoder.decodeString(in);
		int dbProcTook = decoder.decodeInt(in);
		// Decoded as a long tick value, unlike dbProcTook just above, which is a plain int.
		long dbProcTookAt = decoder.decodeLong(in);
		int durationAll = decoder.decodeInt(in);
		int durationAllDbms = decoder.decodeInt(in);
		int durationCurrent = decoder.decodeInt(in);
		int durationCurrentDbms = decoder.decodeInt(in);
		long durationLast5Min = decoder.decodeLong(in);
		long durationLast5MinDbms = decoder.decodeLong(in);
		String hostName = decoder.decodeString(in);
		int ibConnMode = decoder.decodeInt(in);
		int threadMode = decoder.decodeInt(in);
		String userName = decoder.decodeString(in);

		return new InfoBaseConnectionInfo(infoBaseConnectionId, appId, blockedByDbms, bytesAll, bytesLast5Min, callsAll,
				callsLast5Min, dateFromTicks(connectedAt), connId, dbConnMode, dbmsBytesAll, dbmsBytesLast5Min,
				dbProcInfo, dbProcTook, dateFromTicks(dbProcTookAt), durationAll, durationAllDbms, durationCurrent,
				durationCurrentDbms, durationLast5Min, durationLast5MinDbms, hostName, ibConnMode, threadMode, userName);
	}

	/**
	 * Size-prefixed list of full connection records.
	 */
	public static List<IInfoBaseConnectionInfo> parseInfoBaseConnectionInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IInfoBaseConnectionInfo> list = new ArrayList<IInfoBaseConnectionInfo>();

		for (int i = 0; i < count; i++)
		{
			IInfoBaseConnectionInfo elm = parseInfoBaseConnectionInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static ISessionInfo parseSessionInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads a session record of thirty-one fields after the session UUID, including a nested
		// license list partway through.
		UUID sid = decoder.decodeUuid(in);

		String appId = decoder.decodeString(in);
		int blockedByDbms = decoder.decodeInt(in);
		int blockedByLs = decoder.decodeInt(in);
		long bytesAll = decoder.decodeLong(in);
		long bytesLast5Min = decoder.decodeLong(in);
		// Read as an int, while callsLast5Min on the next line is a long; the widths must match
		// what the sender writes.
		int callsAll = decoder.decodeInt(in);
		long callsLast5Min = decoder.decodeLong(in);
		UUID connectionId = decoder.decodeUuid(in);
		long dbmsBytesAll = decoder.decodeLong(in);
		long dbmsBytesLast5Min = decoder.decodeLong(in);
		String dbProcInfo = decoder.decodeString(in);
		int dbProcTook = decoder.decodeInt(in);
		long dbProcTookAt = decoder.decodeLong(in);
		int durationAll = decoder.decodeInt(in);
		int durationAllDbms = decoder.decodeInt(in);
		int durationCurrent = decoder.decodeInt(in);
		int durationCurrentDbms = decoder.decodeInt(in);
		long durationLast5Min = decoder.decodeLong(in);
		long durationLast5MinDbms = decoder.decodeLong(in);
		String host = decoder.decodeString(in);
		UUID infoBaseId = decoder.decodeUuid(in);
		long lastActiveAt = decoder.decodeLong(in);
		// The three hibernation fields are read here, but they are passed at the end of the
		// constructor call, so wire order and argument order differ for them.
		boolean hibernate = decoder.decodeBoolean(in);
		int passiveSessionHibernateTime = decoder.decodeInt(in);
		int hibernateSessionTerminateTime = decoder.decodeInt(in);

		// The nested license list, with its own size prefix, must be fully consumed before the
		// locale string can be read.
		List<ILicenseInfo> licenses = parseLicenseInfos(in, decoder);

		String locale = decoder.decodeString(in);
		UUID workingProcessId = decoder.decodeUuid(in);
		int sessionId = decoder.decodeInt(in);
		long startedAt = decoder.decodeLong(in);
		String userName = decoder.decodeString(in);

		// Three tick values are converted here: dbProcTookAt, lastActiveAt and startedAt, each
		// becoming the epoch date when zero.
		return new SessionInfo(sid, appId, blockedByDbms, blockedByLs, bytesAll, bytesLast5Min, callsAll, callsLast5Min,
				connectionId, dbmsBytesAll, dbmsBytesLast5Min, dbProcInfo, dbProcTook, dateFromTicks(dbProcTookAt),
				durationAll, durationAllDbms, durationCurrent, durationCurrentDbms, durationLast5Min,
				durationLast5MinDbms, host, infoBaseId, dateFromTicks(lastActiveAt), licenses, locale,
				workingProcessId, sessionId, dateFromTicks(startedAt), userName, hibernate,
				passiveSessionHibernateTime, hibernateSessionTerminateTime);
	}

	/**
	 * Size-prefixed list of session records, each decoded by parseSessionInfo.
	 */
	public static List<ISessionInfo> parseSessionInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISessionInfo> list = new ArrayList<ISessionInfo>();

		for (int i = 0; i < count; i++)
		{
			ISessionInfo elm = parseSessionInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Decode
	 */
	public static IObjectLockInfo parseObjectLock(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads the connection id, lock description, lock time, the locked object's UUID and the
		// session UUID, in that order.
		UUID connectionId = decoder.decodeUuid(in);
		String lockDescr = decoder.decodeString(in);
		long lockedAt = decoder.decodeLong(in);
		UUID object = decoder.decodeUuid(in);
		UUID sid = decoder.decodeUuid(in);

		// The lock time is converted from ticks here, so zero becomes the epoch date.
		return new ObjectLock(connectionId, lockDescr, dateFromTicks(lockedAt), object, sid);
	}

	/**
	 * Size-prefixed list of lock records, each decoded by parseObjectLock.
	 */
	public static List<IObjectLockInfo> parseObjectLocks(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IObjectLockInfo> list = new ArrayList<IObjectLockInfo>();

		for (int i = 0; i < count; i++)
		{
			IObjectLockInfo elm = parseObjectLock(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatAssignmentRuleInfo(ChannelBuffer out, IServiceWireEncoder encoder, IAssignmentRuleInfo value)
	{
		// The rule id comes first, followed by object type, info base name, rule type, application
		// extension and priority, matching parseAssignmentRuleInfo.
		encoder.encodeUuid(out, value.getAssignmentRuleId());

		encoder.encodeString(out, value.getObjectType());
		encoder.encodeString(out, value.getInfoBaseName());
		encoder.encodeInt(out, value.getRuleType());
		encoder.encodeString(out, value.getApplicationExt());
		encoder.encodeInt(out, value.getPriority());
	}

	/**
	 * Decode
	 */
	public static IAssignmentRuleInfo parseAssignmentRuleInfo(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// The rule id is needed to construct AssignmentRuleInfo, so it must be read before the
		// other fields.
		UUID ruleId = decoder.decodeUuid(in);

		AssignmentRuleInfo elm = new AssignmentRuleInfo(ruleId);

		String objectType = decoder.decodeString(in);
		elm.setObjectType(objectType);

		String infoBaseName = decoder.decodeString(in);
		elm.setInfoBaseName(infoBaseName);

		int ruleType = decoder.decodeInt(in);
		elm.setRuleType(ruleType);

		String applicationExt = decoder.decodeString(in);
		elm.setApplicationExt(applicationExt);

		int priority = decoder.decodeInt(in);
		elm.setPriority(priority);

		return elm;
	}

	/**
	 * Size-prefixed list of assignment rules, each decoded by parseAssignmentRuleInfo.
	 */
	public static List<IAssignmentRuleInfo> parseAssignmentRuleInfos(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<IAssignmentRuleInfo> list = new ArrayList<IAssignmentRuleInfo>();

		for (int i = 0; i < count; i++)
		{
			IAssignmentRuleInfo elm = parseAssignmentRuleInfo(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfile(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfile value)
	{
		// The profile name is written first, followed by the description and eight booleans; the
		// eight flags are positional and have no per-field tags, so their order here and in
		// parseSecurityProfile must match exactly.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getDescr());
		encoder.encodeBoolean(out, value.getFileSystemFullAccess());
		encoder.encodeBoolean(out, value.getComUseFullAccess());
		encoder.encodeBoolean(out, value.getAddInUseFullAccess());
		encoder.encodeBoolean(out, value.getExternalAppFullAccess());
		encoder.encodeBoolean(out, value.getInternetUseFullAccess());

		// The safe-mode flag sits between the internet-access flag and the privileged-mode flag on
		// the wire.
		encoder.encodeBoolean(out, value.getSafeModeProfile());

		encoder.encodeBoolean(out, value.getPrivilegedModeInSafeModeAllowed());
		encoder.encodeBoolean(out, value.getUnsafeExternalModuleFullAccess());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfile parseSecurityProfile(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// No id is needed to construct the profile, so it is created before any field is read and
		// filled by setters in wire order.
		SecurityProfile elm = new SecurityProfile();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		boolean fileSystemFullAccess = decoder.decodeBoolean(in);
		elm.setFileSystemFullAccess(fileSystemFullAccess);

		boolean comUseFullAccess = decoder.decodeBoolean(in);
		elm.setComUseFullAccess(comUseFullAccess);

		boolean addInUseFullAccess = decoder.decodeBoolean(in);
		elm.setAddInUseFullAccess(addInUseFullAccess);

		boolean externalAppFullAccess = decoder.decodeBoolean(in);
		elm.setExternalAppFullAccess(externalAppFullAccess);

		boolean internetUseFullAccess = decoder.decodeBoolean(in);
		elm.setInternetUseFullAccess(internetUseFullAccess);

		boolean safeModeProfile = decoder.decodeBoolean(in);
		elm.setSafeModeProfile(safeModeProfile);

		boolean privilegedModeInSafeModeAllowed = decoder.decodeBoolean(in);
		elm.setPrivilegedModeInSafeModeAllowed(privilegedModeInSafeModeAllowed);

		// The last boolean is stored through setUnsafeExternalModuleFullAccess, matching
		// getUnsafeExternalModuleFullAccess in formatSecurityProfile.
		boolean externalModuleFullAccess = decoder.decodeBoolean(in);
		elm.setUnsafeExternalModuleFullAccess(externalModuleFullAccess);

		return elm;
	}

	/**
	 * Size-prefixed list of security profiles, each decoded by parseSecurityProfile.
	 */
	public static List<ISecurityProfile> parseSecurityProfiles(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfile> list = new ArrayList<ISecurityProfile>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfile elm = parseSecurityProfile(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfileVirtualDirectory(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfileVirtualDirectory value)
	{
		// Each profile sub-record starts with the owning profile's name; here it is followed by
		// alias, path, the read and write flags, and the description.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getAlias());
		encoder.encodeString(out, value.getPhysicalPath());
		encoder.encodeBoolean(out, value.getAllowedRead());
		encoder.encodeBoolean(out, value.getAllowedWrite());
		encoder.encodeString(out, value.getDescr());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfileVirtualDirectory parseSecurityProfileVirtualDirectory(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Reads the six fields in the same order formatSecurityProfileVirtualDirectory writes
		// them.
		SecurityProfileVirtualDirectory elm = new SecurityProfileVirtualDirectory();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String alias = decoder.decodeString(in);
		elm.setAlias(alias);

		String physicalPath = decoder.decodeString(in);
		elm.setPhysicalPath(physicalPath);

		boolean allowedRead = decoder.decodeBoolean(in);
		elm.setAllowedRead(allowedRead);

		boolean allowedWrite = decoder.decodeBoolean(in);
		elm.setAllowedWrite(allowedWrite);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		return elm;
	}

	/**
	 * Size-prefixed list of virtual-directory entries.
	 */
	public static List<ISecurityProfileVirtualDirectory> parseSecurityProfileVirtualDirectories(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfileVirtualDirectory> list = new ArrayList<ISecurityProfileVirtualDirectory>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfileVirtualDirectory elm = parseSecurityProfileVirtualDirectory(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfileAddIn(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfileAddIn value)
	{
		// Four strings: profile name, add-in name, hash string and description.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getAddInHash());
		encoder.encodeString(out, value.getDescr());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfileAddIn parseSecurityProfileAddIn(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Mirrors formatSecurityProfileAddIn field for field.
		SecurityProfileAddIn elm = new SecurityProfileAddIn();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String name = decoder.decodeString(in);
		elm.setName(name);

		String addInHash = decoder.decodeString(in);
		elm.setAddInHash(addInHash);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		return elm;
	}

	/**
	 * Size-prefixed list of add-in entries.
	 */
	public static List<ISecurityProfileAddIn> parseSecurityProfileAddIns(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfileAddIn> list = new ArrayList<ISecurityProfileAddIn>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfileAddIn elm = parseSecurityProfileAddIn(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfileApplication(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfileApplication value)
	{
		// Four strings: profile name, application name, the command pattern and description.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getCommandWild());
		encoder.encodeString(out, value.getDescr());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfileApplication parseSecurityProfileApplication(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Mirrors formatSecurityProfileApplication field for field.
		SecurityProfileApplication elm = new SecurityProfileApplication();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String name = decoder.decodeString(in);
		elm.setName(name);

		String commandWild = decoder.decodeString(in);
		elm.setCommandWild(commandWild);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		return elm;
	}

	/**
	 * Size-prefixed list of application entries.
	 */
	public static List<ISecurityProfileApplication> parseSecurityProfileApplications(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfileApplication> list = new ArrayList<ISecurityProfileApplication>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfileApplication elm = parseSecurityProfileApplication(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfileCOMClass(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfileCOMClass value)
	{
		// Six strings, with the object UUID sent as a string rather than through encodeUuid.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getFileName());
		encoder.encodeString(out, value.getObjectUuid());
		encoder.encodeString(out, value.getComputerName());
		encoder.encodeString(out, value.getDescr());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfileCOMClass parseSecurityProfileCOMClass(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		SecurityProfileCOMClass elm = new SecurityProfileCOMClass();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String name = decoder.decodeString(in);
		elm.setName(name);

		String fileName = decoder.decodeString(in);
		elm.setFileName(fileName);

		// Read with decodeString to match the string encoding in formatSecurityProfileCOMClass;
		// switching it to decodeUuid would misalign the stream.
		String objectUuid = decoder.decodeString(in);
		elm.setObjectUuid(objectUuid);

		String computerName = decoder.decodeString(in);
		elm.setComputerName(computerName);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		return elm;
	}

	/**
	 * Size-prefixed list of COM class entries.
	 */
	public static List<ISecurityProfileCOMClass> parseSecurityProfileCOMClasses(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfileCOMClass> list = new ArrayList<ISecurityProfileCOMClass>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfileCOMClass elm = parseSecurityProfileCOMClass(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfileExternalModule(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfileExternalModule value)
	{
		// Four strings: profile name, module name, hash string and description.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getModuleHash());
		encoder.encodeString(out, value.getDescr());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfileExternalModule parseSecurityProfileExternalModule(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Mirrors formatSecurityProfileExternalModule field for field.
		SecurityProfileExternalModule elm = new SecurityProfileExternalModule();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String name = decoder.decodeString(in);
		elm.setName(name);

		String moduleHash = decoder.decodeString(in);
		elm.setModuleHash(moduleHash);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		return elm;
	}

	/**
	 * Size-prefixed list of external module entries.
	 */
	public static List<ISecurityProfileExternalModule> parseSecurityProfileExternalModules(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfileExternalModule> list = new ArrayList<ISecurityProfileExternalModule>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfileExternalModule elm = parseSecurityProfileExternalModule(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Encode
	 */
	public static void formatSecurityProfileInternetResource(ChannelBuffer out, IServiceWireEncoder encoder, ISecurityProfileInternetResource value)
	{
		// Strings except for the port, which sits between the address and the protocol.
		encoder.encodeString(out, value.getSPName());
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getAddress());
		// The port is written as a full int, not through encodeShort as the cluster and server
		// ports are.
		encoder.encodeInt(out, value.getPort());
		encoder.encodeString(out, value.getProtocol());
		encoder.encodeString(out, value.getDescr());
	}

	/**
	 * Decode
	 */
	public static ISecurityProfileInternetResource parseSecurityProfileInternetResource(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		// Mirrors formatSecurityProfileInternetResource, including the int-width port.
		SecurityProfileInternetResource elm = new SecurityProfileInternetResource();

		String spName = decoder.decodeString(in);
		elm.setSPName(spName);

		String name = decoder.decodeString(in);
		elm.setName(name);

		String address = decoder.decodeString(in);
		elm.setAddress(address);

		// Read as an int to match encodeInt on the writing side.
		int port = decoder.decodeInt(in);
		elm.setPort(port);

		String protocol = decoder.decodeString(in);
		elm.setProtocol(protocol);

		String descr = decoder.decodeString(in);
		elm.setDescr(descr);

		return elm;
	}

	/**
	 * Size-prefixed list of internet resource entries.
	 */
	public static List<ISecurityProfileInternetResource> parseSecurityProfileInternetResources(ChannelBuffer in, IServiceWireDecoder decoder) throws ServiceWireCodecException
	{
		final int count = decoder.decodeSize(in);

		if (count == 0)
		{
			return Collections.emptyList();
		}

		List<ISecurityProfileInternetResource> list = new ArrayList<ISecurityProfileInternetResource>();

		for (int i = 0; i < count; i++)
		{
			ISecurityProfileInternetResource elm = parseSecurityProfileInternetResource(in, decoder);

			list.add(elm);
		}

		return list;
	}

	/**
	 * Private constructor so the class is used only through its static methods.
	 */
	private ServiceUtils()
	{
	}
}
