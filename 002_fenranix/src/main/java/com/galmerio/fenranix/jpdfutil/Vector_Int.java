/*
 * An int array that grows on demand; m_nSize is one past the highest index ever set, so setting
 * index 9 on an empty vector makes size() 10.
 */
package com.galmerio.fenranix.jpdfutil;

import java.util.Arrays;

/**
 * Growable int array, used both as a list (addElement, size) and as a table indexed by object
 * number (setElementAt, elementAt). Slots never set read 0.
 */
public class Vector_Int
{
	private int[]	m_data;
	private int		m_nSize = 0;

	public Vector_Int(int initialCapacity)
	{
		m_data = new int[Math.max(initialCapacity, 1)];
	}

	public void addElement(int value)
	{
		setElementAt(value, m_nSize);
	}

	public int size()
	{
		return m_nSize;
	}

	public int elementAt(int index)
	{
		if (index < 0 || index >= m_data.length)
			return 0;
		return m_data[index];
	}

	public void setElementAt(int value, int index)
	{
		if (index >= m_data.length)
			m_data = Arrays.copyOf(m_data, Math.max(index + 1, m_data.length * 2));
		m_data[index] = value;
		if (index >= m_nSize)
			m_nSize = index + 1;
	}

	public int getCapacity()
	{
		return m_data.length;
	}
}
