package com.ti.eps.content.dataModel;

import java.util.Vector;

/**
 * A node of a document, holding its children in order.
 */
public class DataModel {

	private Vector children = new Vector();

	public DataModel getChild(int index) {
		return (DataModel) children.get(index);
	}

	public void addChild(DataModel child) {
		children.add(child);
	}
}
