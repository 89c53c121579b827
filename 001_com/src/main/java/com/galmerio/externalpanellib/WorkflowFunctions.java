/*
 * Holds one settings row: a function label, its displayed value and a selected flag, all
 * changeable through getters and setters.
 */
package com.galmerio.externalpanellib;

public class WorkflowFunctions {
	private String mFunction = "";
	private String mValue = "";
	private boolean isSelected = false;
	
	/**
	 * The selected flag is a boxed Boolean that is unboxed on assignment, so passing null throws
	 * NullPointerException.
	 */
	public WorkflowFunctions(String function, String value, Boolean selected) {
		mFunction = function;
		mValue = value;
		isSelected = selected;
	}

	public String getFunction() {
		return mFunction;
	}

	public void setFunction(String function) {
		this.mFunction = function;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String value) {
		this.mValue = value;
	}
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		this.isSelected = selected;
	}
}
