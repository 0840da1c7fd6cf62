// Stand-in: ScreenHandler.
package net.minecraft;

public class class_1703 {
	public static int method_7608(class_1263 inv) {
		float full = 0;
		int used = 0;
		for (int i = 0; i < inv.size(); i++) {
			// Uses 64, not stack limits.
			if (!inv.method_5438(i).method_7960()) { full += inv.method_5438(i).count / 64f; used++; }
		}
		return used == 0 ? 0 : (int) (full / inv.size() * 14) + 1;
	}
}
