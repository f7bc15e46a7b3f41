/*
 * A process-wide singleton filled by Load from the app's assets. games and icons are filled in
 * step, so one index gives an entry's fields and its icon in both.
 */
package com.garvivik;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

// The maker's games (assets/wedo1.txt: a Wedo1 id and a store link a line) with their icons.
public class Wedo1Icon {

	static Wedo1Icon share;
	public final ArrayList<String[]> games = new ArrayList<String[]>();
	public final ArrayList<Bitmap> icons = new ArrayList<Bitmap>();

	public static Wedo1Icon Share() {
		if (share == null) share = new Wedo1Icon();
		return share;
	}

	public void Load(Activity act, int count) {
		// Each Load replaces the contents. Wedo1Full's position in the lists is not reset by this.
		games.clear();
		icons.clear();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(act.getAssets().open("wedo1.txt")))) {
			String line;
			// Stops after count entries; a count of 0 or less loads nothing.
			while (games.size() < count && (line = reader.readLine()) != null) {
				String[] game = line.trim().split("\\s+");
				// Blank lines split to a single empty field and are skipped without counting.
				if (game.length < 2) continue;
				// A missing icon asset throws and ends the whole load, keeping entries read so
				// far. The icon is added before the entry, and neither is added on failure.
				try (InputStream icon = act.getAssets().open(game[0] + ".png")) {
					icons.add(BitmapFactory.decodeStream(icon));
				}
				games.add(game);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
