package com.ti.eps.awt.imageEditor;

import java.awt.Image;
import java.util.Vector;

/**
 * An image being edited, with the hot spots and paths marked on it.
 */
public class ImageEditorDocument {

	private Image sourceImage;

	private boolean multiCorrectResponse;

	private Vector hotSpots = new Vector();

	private Vector paths = new Vector();

	private Path activePath;

	public ImageEditorDocument(Image sourceImage) {
		this.sourceImage = sourceImage;
	}

	public Image getSourceImage() {
		return sourceImage;
	}

	public void setSourceImage(Image sourceImage) {
		this.sourceImage = sourceImage;
	}

	/** Whether more than one hot spot may be correct. */
	public void setMultiCorrectResponse(boolean multiCorrectResponse) {
		this.multiCorrectResponse = multiCorrectResponse;
	}

	/** Adds a hot spot; refuses a second correct one unless multi-correct response is on. */
	public void addHotSpot(HotSpotAnnotation hotSpot) {
		if (hotSpot instanceof CorrectHotSpotAnnotation && !multiCorrectResponse) {
			for (int i = 0; i < hotSpots.size(); i++) {
				if (hotSpots.get(i) instanceof CorrectHotSpotAnnotation) {
					throw new IllegalStateException("Not multi-correct");
				}
			}
		}
		hotSpots.add(hotSpot);
	}

	public Vector getHotSpots() {
		return hotSpots;
	}

	public void clearAnnotations() {
		hotSpots.clear();
		paths.clear();
		activePath = null;
	}

	/** Adds a path of that name and makes it the active one. */
	public void addPath(String name) {
		activePath = new Path(name);
		paths.add(activePath);
	}

	public Path getActivePath() {
		return activePath;
	}

	public Vector getPaths() {
		return paths;
	}

	/** Records on the path whether generated alternatives of it exist. */
	public void updatePathAlts(Path path, boolean alts) {
		path.alts = alts;
	}

	/** Appends one of this document's hot spots to the active path. */
	public void addToPath(HotSpotAnnotation hotSpot) {
		if (activePath == null) throw new IllegalStateException("No active path");
		if (!hotSpots.contains(hotSpot)) throw new IllegalArgumentException("Unknown hot spot");
		activePath.hotSpots.add(hotSpot);
	}

	/**
	 * A named path that joins hot spots in order.
	 */
	public static class Path {

		private String name;

		private boolean alts;

		private Vector hotSpots = new Vector();

		private Path(String name) {
			this.name = name;
		}

		public Vector getHotSpots() {
			return hotSpots;
		}
	}
}
