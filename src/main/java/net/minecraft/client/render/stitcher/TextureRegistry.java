/*
 * Holds the named atlases and resolves texture keys against them. The static initializer registers
 * four atlases and then scans each one's directory in the "minecraft" namespace for png files, so
 * every shipped texture has an entry before any atlas is generated. getTexture takes keys in
 * "namespace:atlas/name" form, picks the atlas by the part before the first slash, and passes
 * "namespace:name" on to it.
 */
package net.minecraft.client.render.stitcher;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.stream.Stream;

import net.minecraft.core.data.DataLoader;

public class TextureRegistry {
    public static HashMap<String, AtlasStitcher> stitcherMap = new HashMap<>();
    public static AtlasStitcher blockAtlas;
    public static AtlasStitcher itemAtlas;
    public static AtlasStitcher particleAtlas;
    public static AtlasStitcher artAtlas;

    static {
        blockAtlas = register("block", new AtlasStitcher("textures/block", true));
        itemAtlas = register("item", new AtlasStitcher("textures/item", true));
        particleAtlas = register("particle", new AtlasStitcher("textures/particle", false));
        artAtlas = register("art", new AtlasStitcher("textures/art", false));

        // A scanning failure is printed and swallowed, so class loading continues with whatever
        // entries were registered before it.
        try {
            for(AtlasStitcher atlas : stitcherMap.values()) {
                initializeAllFiles("minecraft", atlas);
            }
        } catch (Exception e) {
            new RuntimeException(e).printStackTrace();
            System.out.println("Failed to fully initialize assets, some issue may occur!");
        }
    }

    /**
     * Example: "minecraft:block/stone" splits into "minecraft" and "block/stone", selects the
     * "block" atlas and requests "minecraft:stone"; a key with no slash after the colon leaves
     * atlasAndName with one element and atlasAndName[1] throws.
     */
    public static IconCoordinate getTexture(String key) {
        if(key == null)
            return null;

        String[] keyParts = key.split(":");

        if(keyParts.length != 2)
            throw new IllegalArgumentException("Key '" + key + "' is improperly formatted! should follow the scheme 'key:atlas/id'");

        String[] atlasAndName = keyParts[1].split("/", 2);

        AtlasStitcher atlas = stitcherMap.get(atlasAndName[0]);

        if(atlas == null) {
            throw new IllegalArgumentException("Failed to find atlas '" + atlasAndName[0] + "'!");
        }

        return atlas.getTexture(keyParts[0] + ":" + atlasAndName[1]);
    }

    public static AtlasStitcher register(String id, AtlasStitcher atlas) {
        stitcherMap.put(id, atlas);
        return atlas;
    }

    /**
     * getResource returns null when the directory does not exist, which surfaces as the declared
     * NullPointerException; a jar URI needs its own FileSystem before paths inside it can be
     * walked.
     */
    public static void initializeAllFiles(String namespace, AtlasStitcher atlas) throws URISyntaxException, IOException, NullPointerException {
        String path = String.format("%s/%s/%s", AtlasStitcher.rootAssetPath, namespace, atlas.directoryPath);

        URI uri = DataLoader.class.getResource(path).toURI();

        FileSystem fileSystem = null;
        Path directory;

        if (uri.getScheme().equals("jar")) {
            fileSystem = FileSystems.newFileSystem(uri, Collections.emptyMap());
            directory = fileSystem.getPath(path);
        } else {
            directory = Paths.get(uri);
        }

        // Depth 1 visits only the directory itself and its direct children, so subdirectories are
        // not scanned; the directory entry is skipped by the png filter.
        Stream<Path> walk = Files.walk(directory, 1);

        for (Iterator<Path> it = walk.iterator(); it.hasNext(); ) {
            Path file = it.next();

            String name = file.getFileName().toString();

            if(!name.endsWith(".png"))
                continue;

            // The key is the namespace plus the file name with ".png" removed, e.g. "stone.png"
            // becomes "minecraft:stone".
            atlas.getTexture(namespace + ":" + file.getFileName().toString().replace(".png", ""));
        }

        // The stream and any jar file system are closed here only when the walk completes without
        // throwing.
        walk.close();
        if(fileSystem != null)
            fileSystem.close();
    }
}
