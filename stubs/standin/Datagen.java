// Stand-in for the datagen run: loads the mod and writes what its providers generate into the folder given.
package standin;

import java.nio.file.Path;

public final class Datagen {
	public static void main(String[] args) throws Exception {
		Host.runData(Path.of(args.length > 0 ? args[0] : "run/generated"), Path.of("src/main/resources"));
		System.out.println("Datagen wrote " + Path.of(args.length > 0 ? args[0] : "run/generated").toAbsolutePath());
	}
}
