// Stand-in for the cluster administration server (not the real one), used by tests and examples.
package standin;

import com._1c.v8.ibis.admin.IClusterManagerInfo;
import com._1c.v8.ibis.admin.IClusterServiceInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.admin.ISessionInfo;
import com._1c.v8.ibis.admin.IWorkingProcessInfo;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

import static com._1c.v8.ibis.internal.admin.ServiceUtils.dateToTicks;

/**
 * The record writers that the library lacks, because its client only reads these records. Each one
 * mirrors the ServiceUtils.parse… method named in its comment: the same fields, in the same order,
 * with the same widths. License lists are always written empty, as no license server exists here.
 */
final class RecordFormats
{
	/**
	 * Writes one record; the ServiceUtils.format… methods and the methods below all fit it.
	 */
	interface Format<T>
	{
		void write(ChannelBuffer out, IServiceWireEncoder encoder, T value);
	}

	/**
	 * Mirrors ServiceUtils.parseClusterManagerInfo.
	 */
	static void formatClusterManagerInfo(ChannelBuffer out, IServiceWireEncoder encoder, IClusterManagerInfo value)
	{
		encoder.encodeUuid(out, value.getClusterManagerId());
		encoder.encodeString(out, value.getDescr());
		encoder.encodeString(out, value.getHostName());
		encoder.encodeInt(out, value.getMainManager());
		encoder.encodeShort(out, value.getMainPort());
		encoder.encodeString(out, value.getPid());
	}

	/**
	 * Mirrors ServiceUtils.parseWorkingProcessInfo, with an empty license list.
	 */
	static void formatWorkingProcessInfo(ChannelBuffer out, IServiceWireEncoder encoder, IWorkingProcessInfo value)
	{
		encoder.encodeUuid(out, value.getWorkingProcessId());
		encoder.encodeDouble(out, value.getAvgBackCallTime());
		encoder.encodeDouble(out, value.getAvgCallTime());
		encoder.encodeDouble(out, value.getAvgDBCallTime());
		encoder.encodeDouble(out, value.getAvgLockCallTime());
		encoder.encodeDouble(out, value.getAvgServerCallTime());
		encoder.encodeDouble(out, value.getAvgThreads());
		encoder.encodeInt(out, value.getCapacity());
		encoder.encodeInt(out, value.getConnections());
		encoder.encodeString(out, value.getHostName());
		encoder.encodeBoolean(out, value.isEnable());
		encoder.encodeSize(out, 0);
		encoder.encodeShort(out, value.getMainPort());
		// The getter gives a long, but the record carries an int.
		encoder.encodeInt(out, (int)value.getMemoryExcessTime());
		encoder.encodeInt(out, value.getMemorySize());
		encoder.encodeString(out, value.getPid());
		encoder.encodeInt(out, value.getRunning());
		encoder.encodeInt(out, value.getSelectionSize());
		encoder.encodeLong(out, dateToTicks(value.getStartedAt()));
		encoder.encodeInt(out, value.getUse());
		encoder.encodeInt(out, value.getAvailablePerfomance());
	}

	/**
	 * Mirrors ServiceUtils.parseClusterServiceInfo.
	 */
	static void formatClusterServiceInfo(ChannelBuffer out, IServiceWireEncoder encoder, IClusterServiceInfo value)
	{
		encoder.encodeString(out, value.getName());
		encoder.encodeString(out, value.getDescr());
		encoder.encodeInt(out, value.getMainOnly());
		encoder.encodeSize(out, value.getClusterManagerIds().size());
		for (UUID managerId : value.getClusterManagerIds())
		{
			encoder.encodeUuid(out, managerId);
		}
	}

	/**
	 * Mirrors ServiceUtils.parseInfoBaseConnectionShort.
	 */
	static void formatInfoBaseConnectionShort(ChannelBuffer out, IServiceWireEncoder encoder, IInfoBaseConnectionShort value)
	{
		encoder.encodeUuid(out, value.getInfoBaseConnectionId());
		encoder.encodeString(out, value.getApplication());
		encoder.encodeInt(out, value.getBlockedByLs());
		encoder.encodeLong(out, dateToTicks(value.getConnectedAt()));
		encoder.encodeInt(out, value.getConnId());
		encoder.encodeString(out, value.getHost());
		encoder.encodeUuid(out, value.getInfoBaseId());
		encoder.encodeUuid(out, value.getWorkingProcessId());
		encoder.encodeInt(out, value.getSessionNumber());
	}

	/**
	 * Mirrors ServiceUtils.parseInfoBaseConnectionInfo.
	 */
	static void formatInfoBaseConnectionInfo(ChannelBuffer out, IServiceWireEncoder encoder, IInfoBaseConnectionInfo value)
	{
		encoder.encodeUuid(out, value.getInfoBaseConnectionId());
		encoder.encodeString(out, value.getAppId());
		encoder.encodeInt(out, value.getBlockedByDbms());
		encoder.encodeLong(out, value.getBytesAll());
		encoder.encodeLong(out, value.getBytesLast5Min());
		encoder.encodeLong(out, value.getCallsAll());
		encoder.encodeLong(out, value.getCallsLast5Min());
		encoder.encodeLong(out, dateToTicks(value.getConnectedAt()));
		encoder.encodeInt(out, value.getConnId());
		encoder.encodeInt(out, value.getDbConnMode());
		encoder.encodeLong(out, value.getDbmsBytesAll());
		encoder.encodeLong(out, value.getDbmsBytesLast5Min());
		encoder.encodeString(out, value.getDbProcInfo());
		encoder.encodeInt(out, value.getDbProcTook());
		encoder.encodeLong(out, dateToTicks(value.getDbProcTookAt()));
		encoder.encodeInt(out, value.getDurationAll());
		encoder.encodeInt(out, value.getDurationAllDbms());
		encoder.encodeInt(out, value.getDurationCurrent());
		encoder.encodeInt(out, value.getDurationCurrentDbms());
		encoder.encodeLong(out, value.getDurationLast5Min());
		encoder.encodeLong(out, value.getDurationLast5MinDbms());
		encoder.encodeString(out, value.getHostName());
		encoder.encodeInt(out, value.getIbConnMode());
		encoder.encodeInt(out, value.getThreadMode());
		encoder.encodeString(out, value.getUserName());
	}

	/**
	 * Mirrors ServiceUtils.parseSessionInfo, with an empty license list.
	 */
	static void formatSessionInfo(ChannelBuffer out, IServiceWireEncoder encoder, ISessionInfo value)
	{
		encoder.encodeUuid(out, value.getSid());
		encoder.encodeString(out, value.getAppId());
		encoder.encodeInt(out, value.getBlockedByDbms());
		encoder.encodeInt(out, value.getBlockedByLs());
		encoder.encodeLong(out, value.getBytesAll());
		encoder.encodeLong(out, value.getBytesLast5Min());
		encoder.encodeInt(out, value.getCallsAll());
		encoder.encodeLong(out, value.getCallsLast5Min());
		encoder.encodeUuid(out, value.getConnectionId());
		encoder.encodeLong(out, value.getDbmsBytesAll());
		encoder.encodeLong(out, value.getDbmsBytesLast5Min());
		encoder.encodeString(out, value.getDbProcInfo());
		encoder.encodeInt(out, value.getDbProcTook());
		encoder.encodeLong(out, dateToTicks(value.getDbProcTookAt()));
		encoder.encodeInt(out, value.getDurationAll());
		encoder.encodeInt(out, value.getDurationAllDbms());
		encoder.encodeInt(out, value.getDurationCurrent());
		encoder.encodeInt(out, value.getDurationCurrentDbms());
		encoder.encodeLong(out, value.getDurationLast5Min());
		encoder.encodeLong(out, value.getDurationLast5MinDbms());
		encoder.encodeString(out, value.getHost());
		encoder.encodeUuid(out, value.getInfoBaseId());
		encoder.encodeLong(out, dateToTicks(value.getLastActiveAt()));
		encoder.encodeBoolean(out, value.getHibernate());
		encoder.encodeInt(out, value.getPassiveSessionHibernateTime());
		encoder.encodeInt(out, value.getHibernateSessionTerminationTime());
		encoder.encodeSize(out, 0);
		encoder.encodeString(out, value.getLocale());
		encoder.encodeUuid(out, value.getWorkingProcessId());
		encoder.encodeInt(out, value.getSessionId());
		encoder.encodeLong(out, dateToTicks(value.getStartedAt()));
		encoder.encodeString(out, value.getUserName());
	}

	/**
	 * Mirrors ServiceUtils.parseObjectLock.
	 */
	static void formatObjectLock(ChannelBuffer out, IServiceWireEncoder encoder, IObjectLockInfo value)
	{
		encoder.encodeUuid(out, value.getConnectionId());
		encoder.encodeString(out, value.getLockDescr());
		encoder.encodeLong(out, dateToTicks(value.getLockedAt()));
		encoder.encodeUuid(out, value.getObject());
		encoder.encodeUuid(out, value.getSid());
	}

	private RecordFormats()
	{
	}
}
