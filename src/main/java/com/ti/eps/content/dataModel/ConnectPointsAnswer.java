package com.ti.eps.content.dataModel;

import java.util.HashMap;
import java.util.Vector;

/**
 * An answer that connects target points of the image by paths.
 */
public class ConnectPointsAnswer {

	private HashMap allPoints = new HashMap();

	private Vector paths = new Vector();

	/** The target points by point id. */
	public HashMap getAllPoints() {
		return allPoints;
	}

	public Vector getPaths() {
		return paths;
	}

	/**
	 * A point to connect.
	 */
	public static class TargetPoint {

		private int x;

		private int y;

		private String text;

		public TargetPoint(int x, int y, String text) {
			this.x = x;
			this.y = y;
			this.text = text;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public String getText() {
			return text;
		}
	}

	/**
	 * A path the user drew, as point ids in order, and the paths generated for it.
	 */
	public static class Path {

		private Vector userPath;

		private Vector genPaths;

		public Path(Vector userPath, Vector genPaths) {
			this.userPath = userPath;
			this.genPaths = genPaths;
		}

		public Vector getUserPath() {
			return userPath;
		}

		public Vector getGenPaths() {
			return genPaths;
		}
	}
}
