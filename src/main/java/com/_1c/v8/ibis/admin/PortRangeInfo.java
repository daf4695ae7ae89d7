/*
 * Mutable pair of int bounds for a port range, with a getter and a setter for each bound.
 */
package com._1c.v8.ibis.admin;

public final class PortRangeInfo implements IPortRangeInfo
{
	private int highBound;
	private int lowBound;

	/**
	 * Takes the high bound first and the low bound second, the reverse of the order toString
	 * prints them; nothing checks that low is at most high, so swapped arguments give an inverted
	 * range with no error.
	 */
	public PortRangeInfo(int highBound, int lowBound)
	{
		this.highBound = highBound;
		this.lowBound = lowBound;
	}
	
	@Override
	public String toString()
	{
    	StringBuilder builder = new StringBuilder();
		builder.append("PortRangeInfo [lowBound="); //$NON-NLS-1$
    	builder.append(lowBound);
    	builder.append(", highBound="); //$NON-NLS-1$
    	builder.append(highBound);
    	builder.append("]"); //$NON-NLS-1$

    	return builder.toString();
	}

	@Override
	public int getHighBound()
	{
		return highBound;
	}

	@Override
	public void setHighBound(int highBound)
	{
		this.highBound = highBound;
	}

	@Override
	public int getLowBound()
	{
		return lowBound;
	}

	@Override
	public void setLowBound(int lowBound)
	{
		this.lowBound = lowBound;
	}

}
