/*
 * Plain serializable holder with a getter and setter for each field. The name starts null and the
 * numbers start at 0 until they are set.
 */
package com.galmerio.externalpanellib;

import java.io.Serializable;

/**
 * Toner of one colour as the device reports it: its name, its level in percent, its colour type
 * (0 when the device names none) and its capacity. A Printer keeps a list of them and is written
 * to storage with Java serialization, so this class is Serializable too.
 */
public class TonerLevel implements Serializable {
	/**
	 * Keep this value fixed, or stored printers written before a change fail to load.
	 */
	private static final long serialVersionUID = 2814094633061927532L;

	/**
	 * These field names and types are part of the stored form: a renamed field loses its stored
	 * value on load, and a changed type makes loading fail.
	 */
	private String name;
	private int level;
	private int type;
	private int capacity;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}
}
