/*
 * Mutable pair of int bounds for a port range, each bound with its own setter.
 */
package com._1c.v8.ibis.admin;

public interface IPortRangeInfo
{
	int getHighBound();

	void setHighBound(int highBound);

	int getLowBound();

	void setLowBound(int lowBound);
}
