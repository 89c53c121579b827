/*
 * Stores booleans in an array that grows only when a write goes past its end.
 */
package com.galmerio.fenranix.jpdfutil;

import java.util.Arrays;

/**
 * Growable boolean table indexed by object number; slots never set read false.
 */
public class Vector_Bool
{
	private boolean[]	m_data;

	public Vector_Bool(int initialCapacity)
	{
		// At least 1, so the doubling in setElementAt always enlarges the array.
		m_data = new boolean[Math.max(initialCapacity, 1)];
	}

	public boolean elementAt(int index)
	{
		if (index < 0 || index >= m_data.length)
			return false;
		return m_data[index];
	}

	public void setElementAt(boolean value, int index)
	{
		if (index >= m_data.length)
			m_data = Arrays.copyOf(m_data, Math.max(index + 1, m_data.length * 2));
		m_data[index] = value;
	}
}
