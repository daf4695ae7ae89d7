/*
 * Holds one snapshot of the data about a single infobase connection in 25 final fields. The
 * constructor sets all of them once, and the IInfoBaseConnectionInfo getters read them back. No
 * setters exist, so an instance never changes after it is built, and toString renders every field
 * for logging. equals and hashCode are not overridden, so two instances with identical values are
 * still unequal under equals and usually hash differently.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Данные соединения с информационной базой.
 */
public final class InfoBaseConnectionInfo implements IInfoBaseConnectionInfo {
    
    /**
     * This UUID is kept alongside the int connId below. Both are stored exactly as given, and
     * nothing ties one to the other.
     */
    private final UUID infoBaseConnectionId;
    
    private final String appId;
    
    private final int blockedByDbms;
    
    /**
     * The four longs from here to callsLast5Min sit next to each other in the constructor, so
     * arguments passed in the wrong order among them still compile.
     */
    private final long bytesAll;
    
    private final long bytesLast5Min;
    
    private final long callsAll;
    
    private final long callsLast5Min;
    
    private final Date connectedAt;
    
    private final int connId;
    
    private final int dbConnMode;
    
    private final long dbmsBytesAll;
    
    private final long dbmsBytesLast5Min;
    
    private final String dbProcInfo;
    
    private final int dbProcTook;
    
    private final Date dbProcTookAt;
    
    /**
     * durationAll and the three duration fields after it are ints, while the two durationLast5Min
     * fields are longs. The getters keep these widths, so callers should not narrow the long
     * values.
     */
    private final int durationAll;
    
    private final int durationAllDbms;
    
    private final int durationCurrent;
    
    private final int durationCurrentDbms;
    
    private final long durationLast5Min;
    
    private final long durationLast5MinDbms;
    
    private final String hostName;
    
    private final int ibConnMode;
    
    private final int threadMode;
    
    private final String userName;
    
    /**
     * Arguments are assigned strictly by position. Many neighbours share a type: four longs from
     * bytesAll to callsLast5Min, and four ints from durationAll to durationCurrentDbms. A swapped
     * pair therefore compiles and silently lands behind the wrong getter. Nothing is validated:
     * null references, zero and negative numbers are stored unchanged.
     */
    public InfoBaseConnectionInfo(UUID infoBaseConnectionId, String appId, int blockedByDbms, long bytesAll,
            long bytesLast5Min, long callsAll, long callsLast5Min, Date connectedAt, int connId, int dbConnMode,
            long dbmsBytesAll, long dbmsBytesLast5Min, String dbProcInfo, int dbProcTook, Date dbProcTookAt,
            int durationAll, int durationAllDbms, int durationCurrent, int durationCurrentDbms, long durationLast5Min,
            long durationLast5MinDbms, String hostName, int ibConnMode, int threadMode, String userName) {
        super();
        this.infoBaseConnectionId = infoBaseConnectionId;
        this.appId = appId;
        this.blockedByDbms = blockedByDbms;
        this.bytesAll = bytesAll;
        this.bytesLast5Min = bytesLast5Min;
        this.callsAll = callsAll;
        this.callsLast5Min = callsLast5Min;
        this.connectedAt = connectedAt;
        this.connId = connId;
        this.dbConnMode = dbConnMode;
        this.dbmsBytesAll = dbmsBytesAll;
        this.dbmsBytesLast5Min = dbmsBytesLast5Min;
        this.dbProcInfo = dbProcInfo;
        this.dbProcTook = dbProcTook;
        this.dbProcTookAt = dbProcTookAt;
        this.durationAll = durationAll;
        this.durationAllDbms = durationAllDbms;
        this.durationCurrent = durationCurrent;
        this.durationCurrentDbms = durationCurrentDbms;
        this.durationLast5Min = durationLast5Min;
        this.durationLast5MinDbms = durationLast5MinDbms;
        this.hostName = hostName;
        this.ibConnMode = ibConnMode;
        this.threadMode = threadMode;
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Concatenates all 25 fields in declaration order. A null String, Date or UUID prints as
        // the text null instead of throwing. Each Date is rendered by Date.toString in the JVM's
        // default time zone, so the same instance can log differently on differently configured
        // machines.
        return "InfoBaseConnectionInfo [infoBaseConnectionId=" + infoBaseConnectionId + ", appId=" + appId
                + ", blockedByDbms=" + blockedByDbms + ", bytesAll=" + bytesAll + ", bytesLast5Min=" + bytesLast5Min
                + ", callsAll=" + callsAll + ", callsLast5Min=" + callsLast5Min + ", connectedAt=" + connectedAt
                + ", connId=" + connId + ", dbConnMode=" + dbConnMode + ", dbmsBytesAll=" + dbmsBytesAll
                + ", dbmsBytesLast5Min=" + dbmsBytesLast5Min + ", dbProcInfo=" + dbProcInfo + ", dbProcTook="
                + dbProcTook + ", dbProcTookAt=" + dbProcTookAt + ", durationAll=" + durationAll
                + ", durationAllDbms=" + durationAllDbms + ", durationCurrent=" + durationCurrent
                + ", durationCurrentDbms=" + durationCurrentDbms + ", durationLast5Min=" + durationLast5Min
                + ", durationLast5MinDbms=" + durationLast5MinDbms + ", hostName=" + hostName + ", ibConnMode="
                + ibConnMode + ", threadMode=" + threadMode + ", userName=" + userName + "]";
    }

    /**
     * This getter and every one after it return their field as stored, with no copying, defaulting
     * or conversion. What callers see is exactly what the constructor received.
     */
    @Override
    public UUID getInfoBaseConnectionId() {
        return this.infoBaseConnectionId;
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public int getBlockedByDbms() {
        return this.blockedByDbms;
    }

    @Override
    public long getBytesAll() {
        return this.bytesAll;
    }

    @Override
    public long getBytesLast5Min() {
        return this.bytesLast5Min;
    }

    @Override
    public long getCallsAll() {
        return this.callsAll;
    }

    @Override
    public long getCallsLast5Min() {
        return this.callsLast5Min;
    }

    @Override
    public Date getConnectedAt() {
        return this.connectedAt;
    }

    @Override
    public int getConnId() {
        return this.connId;
    }

    @Override
    public int getDbConnMode() {
        return this.dbConnMode;
    }

    @Override
    public long getDbmsBytesAll() {
        return this.dbmsBytesAll;
    }

    @Override
    public long getDbmsBytesLast5Min() {
        return this.dbmsBytesLast5Min;
    }

    @Override
    public String getDbProcInfo() {
        return this.dbProcInfo;
    }

    @Override
    public int getDbProcTook() {
        return this.dbProcTook;
    }

    @Override
    public Date getDbProcTookAt() {
        return this.dbProcTookAt;
    }

    @Override
    public int getDurationAll() {
        return this.durationAll;
    }

    @Override
    public int getDurationAllDbms() {
        return this.durationAllDbms;
    }

    @Override
    public int getDurationCurrent() {
        return this.durationCurrent;
    }

    @Override
    public int getDurationCurrentDbms() {
        return this.durationCurrentDbms;
    }

    @Override
    public long getDurationLast5Min() {
        return this.durationLast5Min;
    }

    @Override
    public long getDurationLast5MinDbms() {
        return this.durationLast5MinDbms;
    }

    @Override
    public String getHostName() {
        return this.hostName;
    }

    @Override
    public int getIbConnMode() {
        return this.ibConnMode;
    }

    @Override
    public int getThreadMode() {
        return this.threadMode;
    }

    @Override
    public String getUserName() {
        // userName was the constructor's last argument. Like appId, dbProcInfo and hostName, it
        // comes back null if null was passed in.
        return this.userName;
    }

}
