package com.evvenix.xm;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Stand-in for the Android runtime's dex listing under Robolectric, whose native returns nothing:
 * the app's classes are those that the build compiled to target/classes.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The cookie is ignored: every dex lists target/classes, unlike Android, where each lists its
     * own.
     */
    @Implementation
    protected static String[] getClassNameList(Object cookie) throws IOException {
        Path root = Paths.get("target", "classes");
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .toArray(String[]::new);
        }
    }
}
