/*
 * Produces the starter files of a Relaxer setup as artifacts of one GeneratorResult, choosing the
 * set by the model's setup environment. A null value gives the bundled DTD and RELAX schema files;
 * "cdl" gives a sample .rcdl, a sample .rng, Relaxer.properties and build.xml; "rng" gives the
 * same without the .rcdl; any other value throws UnsupportedOperationException. Text is read from
 * class path resources and added as UTF-8 under makePackagedFileName. build.xml is made by parsing
 * a template, rewriting the values in its init target and serializing the document again.
 */
package jp.gr.java_conf.jaba2.Relaxer.setup;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.Relaxer.AbstractRelaxerGenerator;
import jp.gr.java_conf.jaba2.io.UIO;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.xml.IProcessor;
import jp.gr.java_conf.jaba2.xml.UElement;

import org.relaxer.xml.UXMLMaker;
import org.relaxer.xml.XMLMaker;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SetupGenerator extends AbstractRelaxerGenerator {
	public String getID() {
		return "setup";
	}
	public String getName() {
		return "Setup Generator";
	}
	public GeneratorResult generate(IGeneratorParameter param) {
		GeneratorResult result = rModel_.makeGeneratorResult();
		// A null setup environment is the default case; the two named values are compared exactly,
		// so "CDL" falls into the unsupported branch.
		String command = rModel_.getSetupEnv();
		if (null == command) {
			generateSchemaDefFiles_(result);
		} else if ("cdl".equals(command)) {
			setupCdlEnvirontment_(result);
		} else if ("rng".equals(command)) {
			setupRngEnvirontment_(result);
		} else {
			throw new UnsupportedOperationException();
		}
		return result;
	}
	/**
	 * All ten resources are read before any is added, so an IOException while reading leaves the
	 * result without any of these files; it is rethrown as InternalError.
	 */
	private void generateSchemaDefFiles_(GeneratorResult result) {
		try {
			String dtd = UIO.resource2String(
					"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/relaxCore.dtd",
					this);
			String ddtd = UIO.resource2String(
					"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/datatypes.dtd",
					this);
			String dtdg = UIO.resource2String(
					"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/relax.dtd",
					this);
			String dtdn = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/relaxNamespace.dtd",
							this);
			String rlx = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/relaxCore.rxm",
							this);
			String rlxd = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/datatypes.rxm",
							this);
			String rlxg = UIO.resource2String(
					"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/relax.rxg", this);
			String rlxn = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/relaxNamespace.rxm",
							this);
			String sample = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/sample.rxm",
							this);
			String sampleg = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/sample.rxg",
							this);
			result.addArtifact(makePackagedFileName("relaxCore.dtd"), dtd,
					"UTF-8");
			result.addArtifact(makePackagedFileName("datatypes.dtd"), ddtd,
					"UTF-8");
			result.addArtifact(makePackagedFileName("relax.dtd"), dtdg, "UTF-8");
			result.addArtifact(makePackagedFileName("relaxNamespace.dtd"), dtdn,
					"UTF-8");
			result.addArtifact(makePackagedFileName("relaxCore.rxm"), rlx,
					"UTF-8");
			result.addArtifact(makePackagedFileName("datatypes.rxm"), rlxd,
					"UTF-8");
			result.addArtifact(makePackagedFileName("relax.rxg"), rlxg, "UTF-8");
			result.addArtifact(makePackagedFileName("relaxNamespace.rxm"),
					rlxn, "UTF-8");
			result.addArtifact(makePackagedFileName("sample.rxm"), sample,
					"UTF-8");
			result.addArtifact(makePackagedFileName("sample.rxg"), sampleg,
					"UTF-8");
		} catch (IOException ex) {
			throw new InternalError();
		}
	}
	/**
	 * The .rng template is copied unchanged as {project}.rng and the properties lack the cdl line;
	 * the build.xml template is the one under the cdl resource folder, shared with the cdl setup.
	 */
	private void setupRngEnvirontment_(GeneratorResult result) {
		try {
			String packageName = rModel_.getPackageName();
			String projectName = getProjectName_(packageName);
			String destDir = rModel_.getTargetDirectory();
			// {project}.rng
			String sampleRng = UIO
					.resource2String(
							"/jp/gr/java_conf/jaba2/Relaxer/java/lib/sample.rng.proto",
							getClass());
			result.addArtifact(makePackagedFileName(projectName + ".rng"),
					new String(sampleRng), "UTF-8");
			// Relaxer.properties
			String relaxerProperties = getRngProperties_(packageName);
			result.addArtifact(makePackagedFileName("Relaxer.properties"),
					new String(relaxerProperties), "UTF-8");
			// build.xml
			String buildXml = getBuildXml_(packageName, destDir);
			result.addArtifact(makePackagedFileName("build.xml"), new String(
					buildXml), "UTF-8");
		} catch (IOException ex) {
			;
		}
	}
	/**
	 * The .rcdl template has its reference to sample.rng renamed, and Relaxer.properties starts
	 * with cdl=true.
	 */
	private void setupCdlEnvirontment_(GeneratorResult result) {
		try {
			String packageName = rModel_.getPackageName();
			String projectName = getProjectName_(packageName);
			String destDir = rModel_.getTargetDirectory();
			// {project}.rcdl
			String sampleRcdl = UIO.resource2String(
					"/jp/gr/java_conf/jaba2/Relaxer/cdl/lib/sample.rcdl.proto",
					getClass());
			// Renaming keeps the generated .rcdl pointing at the generated schema: for package
			// "a.b.shop" the project is "shop", so "sample.rng" in the template becomes "shop.rng"
			// and the files are shop.rcdl and shop.rng.
			sampleRcdl = replaceSampleRng_(sampleRcdl, projectName);
			result.addArtifact(makePackagedFileName(projectName + ".rcdl"),
					new String(sampleRcdl), "UTF-8");
			// {project}.rng
			String sampleRng = UIO.resource2String(
					"/jp/gr/java_conf/jaba2/Relaxer/cdl/lib/sample.rng.proto",
					getClass());
			result.addArtifact(makePackagedFileName(projectName + ".rng"),
					new String(sampleRng), "UTF-8");
			// Relaxer.properties
			String relaxerProperties = getCdlProperties_(packageName);
			result.addArtifact(makePackagedFileName("Relaxer.properties"),
					new String(relaxerProperties), "UTF-8");
			// build.xml
			String buildXml = getBuildXml_(packageName, destDir);
			result.addArtifact(makePackagedFileName("build.xml"), new String(
					buildXml), "UTF-8");
		} catch (IOException ex) {
			throw new InternalError();
		}
	}
	/**
	 * Only the first occurrence is replaced; code that lacks "sample.rng" is returned as it is.
	 */
	private String replaceSampleRng_(String code, String projectName) {
		int index = code.indexOf("sample.rng");
		if (-1 == index) {
			return code;
		}
		return code.substring(0, index) + projectName + ".rng"
				+ code.substring(index + "sample.rng".length());
	}
	/**
	 * "a.b.shop" gives "shop", "shop" gives "shop", null gives "sample", and a package ending in a
	 * dot gives an empty name.
	 */
	private String getProjectName_(String packageName) {
		if (null == packageName) {
			return "sample";
		}
		int index = packageName.lastIndexOf(".");
		if (-1 == index) {
			return packageName;
		} else {
			return packageName.substring(index + 1);
		}
	}
	private String getRngProperties_(String packageName) {
		StringBuffer buffer = new StringBuffer();
		getProperties_(packageName, buffer);
		return new String(buffer);
	}
	private String getCdlProperties_(String packageName) {
		StringBuffer buffer = new StringBuffer();
		// The cdl line comes first: package "a.b.shop" gives "cdl=true\npackage=a.b.shop\n", and a
		// null package gives just the cdl line.
		buffer.append("cdl=true\n");
		getProperties_(packageName, buffer);
		return new String(buffer);
	}
	/**
	 * Fills the caller's buffer in place; with a null package nothing is appended, so the rng
	 * properties text is then empty.
	 */
	private void getProperties_(String packageName, StringBuffer buffer) {
		if (null != packageName) {
			buffer.append("package=");
			buffer.append(packageName);
			buffer.append("\n");
		}
	}
	/**
	 * Only direct children of the template's root are searched, and only a <target> named "init"
	 * is edited; every other element is written back as parsed, with the maker's empty-element-tag
	 * option on. An IOException from parsing becomes InternalError.
	 */
	private String getBuildXml_(String packageName, String destDir) {
		try {
			URL url = getClass().getResource(
					"/jp/gr/java_conf/jaba2/Relaxer/cdl/"
							+ "lib/build.xml.proto");
			// Computed from the template's own URL, so it is null unless the template is loaded
			// from a jar.
			String installDir = getInstallDir_(url);
			IProcessor processor = rModel_.getXMLProcessor();
			Document doc = processor.parseDocument(url);
			Element root = doc.getDocumentElement();
			Element[] children = UElement.getElements(root);
			for (int i = 0; i < children.length; i++) {
				Element child = children[i];
				if ("target".equals(child.getTagName())) {
					if ("init".equals(child.getAttribute("name"))) {
						setupProperties_(child, installDir, packageName,
								destDir);
					}
				}
			}
			XMLMaker maker = new XMLMaker();
			maker.setEmptyElementTag(true);
			return UXMLMaker.getXMLText(doc, maker);
		} catch (IOException ex) {
			throw new InternalError();
		}
	}
	/**
	 * Example: a file part "file:/opt/relaxer/lib/relaxer.jar!/jp/.../build.xml.proto" has its
	 * last slash before "!" right after "lib", and the five characters of "file:" are skipped,
	 * giving "/opt/relaxer/lib". A non-jar URL, a missing "file:" or "!", or no slash before "!"
	 * gives null.
	 */
	private String getInstallDir_(URL url) {
		String protocol = url.getProtocol();
		if (!"jar".equals(protocol)) {
			return null;
		}
		String path = url.getFile();
		int start = path.indexOf("file:");
		int end = path.indexOf("!");
		if (-1 == start || -1 == end) {
			return null;
		}
		int dir = path.lastIndexOf("/", end);
		if (-1 == dir) {
			return null;
		}
		return path.substring("file:".length(), dir);
	}
	/**
	 * Edits the init target's children in place: project.jar becomes {project}.jar ("shop.jar", or
	 * "sample.jar" for a null package), and package.dir becomes the package with dots turned into
	 * slashes ("a/b/shop"), keeping its template value when the package is null.
	 */
	private void setupProperties_(Element target, String installDir,
			String packageName, String destDir) {
		Element[] children = UElement.getElements(target);
		for (int i = 0; i < children.length; i++) {
			Element child = children[i];
			if ("property".equals(child.getTagName())) {
				String name = child.getAttribute("name");
				if ("project.jar".equals(name)) {
					String jarName = getProjectName_(packageName) + ".jar";
					child.setAttribute("value", jarName);
				}
				if (null != packageName) {
					String packageDir = packageName.replace('.', '/');
					if ("package.dir".equals(name)) {
						child.setAttribute("value", packageDir);
					}
				}
				// With a target directory, sources and generated code both go there and classes go
				// to "bin"; without one, all three point at ".".
				if (null != destDir) {
					if ("src.dir".equals(name)) {
						child.setAttribute("value", destDir);
					} else if ("gen.dir".equals(name)) {
						child.setAttribute("value", destDir);
					} else if ("bin.dir".equals(name)) {
						child.setAttribute("value", "bin");
					}
				} else {
					if ("src.dir".equals(name)) {
						child.setAttribute("value", ".");
					} else if ("gen.dir".equals(name)) {
						child.setAttribute("value", ".");
					} else if ("bin.dir".equals(name)) {
						child.setAttribute("value", ".");
					}
				}
			} else if ("condition".equals(child.getTagName())) {
				// relaxer.home is replaced only when the install directory is known and the
				// template still holds its default /usr/local/lib/relaxer.
				if (null != installDir) {
					if ("relaxer.home".equals(child.getAttribute("name"))) {
						if ("/usr/local/lib/relaxer".equals(child
								.getAttribute("value"))) {
							child.setAttribute("value", installDir);
						}
					}
				}
			}
		}
	}
}
