package com.ti.eps.awt.imageEditor;

import java.awt.Color;
import java.awt.Point;

/**
 * A hot spot that marks an incorrect answer.
 */
public class IncorrectHotSpotAnnotation extends HotSpotAnnotation {

	public IncorrectHotSpotAnnotation(Point point) {
		super(point);
	}

	public Color getColor() {
		return Color.RED;
	}
}
