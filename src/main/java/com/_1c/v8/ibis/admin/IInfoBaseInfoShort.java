/*
 * Smaller information base view with a read-only identifier, used by updateInfoBaseShort and
 * getInfoBasesShort.
 */
package com._1c.v8.ibis.admin;

import java.util.UUID;

public interface IInfoBaseInfoShort
{
	UUID getInfoBaseId();

	String getDescr();

	void setDescr(String descr);

	String getName();

	void setName(String name);
}
