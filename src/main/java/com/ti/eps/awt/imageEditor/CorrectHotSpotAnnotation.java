package com.ti.eps.awt.imageEditor;

import java.awt.Color;
import java.awt.Point;

/**
 * A hot spot that marks a correct answer.
 */
public class CorrectHotSpotAnnotation extends HotSpotAnnotation {

	public CorrectHotSpotAnnotation(Point point) {
		super(point);
	}

	public Color getColor() {
		return Color.GREEN;
	}
}
