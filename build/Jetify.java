/*
 * Copies a jar entry by entry and rewrites only the .class entries. In each class, ASM's
 * ClassRemapper sends the type names through map, which swaps the longest matching MAP prefix for
 * its target. Other entries, and all entry names, are copied unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites a jar built against the old Android support library so that it uses AndroidX, as the
 * Android Gradle plugin's jetifier does for an app: each android/support/ class name it refers to
 * is mapped to its AndroidX name (table below; the longest matching prefix wins).
 * usage: java -cp asm.jar:asm-commons.jar build/Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    /**
     * Pairs of old prefix and new prefix. Some keys are whole class names but still match as
     * prefixes, so android/support/v4/view/ViewPager also covers ViewPager$OnPageChangeListener.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    static String map(String name) {
        String best = null, to = null;
        for (String[] m : MAP) {
            // The strict > keeps the first of equal-length matches, so table order does not
            // otherwise matter. Example: android/support/v4/app/FragmentManager matches both
            // v4/app/ and v4/app/Fragment; the longer one wins, giving
            // androidx/fragment/app/FragmentManager.
            if (name.startsWith(m[0]) && (best == null || m[0].length() > best.length())) {
                best = m[0];
                to = m[1];
            }
        }
        // With no match the name comes back unchanged, so types outside the table pass through.
        return best == null ? name : to + name.substring(best.length());
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Jetify.map(internalName);
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // With flags 0, the max stack sizes and frames read from the input are written
                    // back, remapped, instead of recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh entry is used rather than e because rewritten classes change size and
                // CRC; only the name carries over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
