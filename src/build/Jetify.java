import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Points a library jar built on the old support library at AndroidX's classes (the few that
 * material-calendarview 1.4.3 uses), as Android's build does with jetifier. Run by the build:
 * java -cp asm.jar:asm-commons.jar src/build/Jetify.java classes.jar
 */
public class Jetify {

    private static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/ViewPager$OnPageChangeListener", "androidx/viewpager/widget/ViewPager$OnPageChangeListener",
            "android/support/v4/view/ViewPager$PageTransformer", "androidx/viewpager/widget/ViewPager$PageTransformer",
            "android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter",
            "android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat");

    public static void main(String[] args) throws Exception {
        Path jar = Paths.get(args[0]);
        Path out = Paths.get(args[0] + ".jetified");
        try (ZipFile in = new ZipFile(jar.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                byte[] bytes;
                try (InputStream stream = in.getInputStream(entry)) {
                    bytes = stream.readAllBytes();
                }
                if (entry.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, new SimpleRemapper(CLASSES)), 0);
                    bytes = writer.toByteArray();
                }
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        Files.move(out, jar, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
