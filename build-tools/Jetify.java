// Build tool: converts support-library AARs/JARs to androidx with the served jetifier-processor.
// Run by build-tools/build.xml as:  java -cp <jetifier-processor + deps> Jetify.java IN OUT [IN OUT ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: java Jetify.java IN OUT [IN OUT ...]");
            System.exit(2);
        }
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            File out = new File(args[i + 1]);
            out.getParentFile().mkdirs();
            out.delete();
            files.add(new FileMapping(new File(args[i]), out));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform(files, true); // true: copy libraries that need no change too
        for (FileMapping f : files) {
            if (!f.getTo().isFile()) {
                System.err.println("jetifier wrote nothing for " + f.getFrom());
                System.exit(1);
            }
            System.out.println("jetified " + f.getFrom().getName());
        }
    }
}
