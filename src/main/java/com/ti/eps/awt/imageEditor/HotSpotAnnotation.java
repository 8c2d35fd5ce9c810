package com.ti.eps.awt.imageEditor;

import java.awt.Color;
import java.awt.Point;

/**
 * A labelled point marked on an image.
 */
public class HotSpotAnnotation {

	private Point point;

	private String label;

	public HotSpotAnnotation(Point point) {
		this.point = point;
	}

	public Point getPoint() {
		return point;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** The colour the view paints this hot spot in. */
	public Color getColor() {
		return Color.BLUE;
	}
}
