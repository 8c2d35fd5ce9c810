/*
 * Checks two rules of ImageEditorDocument: a second correct hot spot is refused until
 * multi-correct response is on, and addToPath takes only hot spots already added.
 */
package com.ti.eps.awt.imageEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Point;

import org.junit.Test;

public class ImageEditorDocumentTest {

	@Test
	public void secondCorrectHotSpotNeedsMultiCorrectResponse() {
		ImageEditorDocument doc = new ImageEditorDocument(null);
		doc.addHotSpot(new CorrectHotSpotAnnotation(new Point(1, 1)));
		// An incorrect hot spot is not counted, so it is accepted here.
		doc.addHotSpot(new IncorrectHotSpotAnnotation(new Point(2, 2)));
		try {
			doc.addHotSpot(new CorrectHotSpotAnnotation(new Point(3, 3)));
			fail();
		} catch (IllegalStateException expected) {
		}
		// With multi-correct on, the same addition that failed now succeeds.
		doc.setMultiCorrectResponse(true);
		doc.addHotSpot(new CorrectHotSpotAnnotation(new Point(3, 3)));
	}

	@Test
	public void addToPathTakesOnlyTheDocumentsHotSpots() {
		ImageEditorDocument doc = new ImageEditorDocument(null);
		HotSpotAnnotation hotSpot = new HotSpotAnnotation(new Point(1, 1));
		doc.addHotSpot(hotSpot);
		doc.addPath("Path 1");
		doc.addToPath(hotSpot);
		try {
			// null is not among the document's hot spots, so it is refused and the path keeps only
			// its one hot spot.
			doc.addToPath(null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(1, doc.getActivePath().getHotSpots().size());
	}
}
