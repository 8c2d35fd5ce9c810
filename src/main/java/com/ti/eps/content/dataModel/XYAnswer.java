package com.ti.eps.content.dataModel;

import java.awt.Point;

/**
 * An answer given as a point of the image, correct or not.
 */
public class XYAnswer extends ImageLabel {

	private boolean correct;

	public XYAnswer(Point coordinate, String text, boolean correct) {
		super(coordinate, text);
		this.correct = correct;
	}

	public boolean getCorrect() {
		return correct;
	}
}
