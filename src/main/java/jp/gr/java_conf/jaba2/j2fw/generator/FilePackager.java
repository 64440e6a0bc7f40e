/*
 * Writes each artifact to a file at its relative name under the destination, creating missing
 * parent folders. The result, generatorID and project are not read.
 */
package jp.gr.java_conf.jaba2.j2fw.generator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each artifact as a file under the destination folder, at its name.
 */
public class FilePackager implements IPackager {

	public void pack(GeneratorArtifact[] artifacts, GeneratorResult result, String generatorID,
			String project, String destination) throws IOException {
		for(int i=0; i<artifacts.length; i++) {
			File file = new File(destination, artifacts[i].getName());
			File dir = file.getParentFile();
			if(dir != null) {
				dir.mkdirs();
			}
			// An existing file is replaced. An IOException here or in write ends the loop, and
			// files already written stay on disk.
			OutputStream out = new FileOutputStream(file);
			try {
				artifacts[i].write(out);
			} finally {
				out.close();
			}
		}
	}
}
