package jp.gr.java_conf.jaba2.Relaxer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.Relaxer.meta.MetaGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.FilePackager;
import jp.gr.java_conf.jaba2.j2fw.generator.IGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.IPackager;
import jp.gr.java_conf.jaba2.j2fw.translator.IImporter;
import jp.gr.java_conf.jaba2.j2fw.translator.TranslatorConfig;
import jp.gr.java_conf.jaba2.util.ParameterInfo;

/**
 * The command line of Relaxer ("-name", "-name:value", files), with the parameters of
 * Relaxer.properties in the current directory, and the importers and generators it chooses from.
 */
public class RelaxerConfig extends TranslatorConfig {

	private static final String VERSION = "1.0";
	/**
	 * Generator options, looked for in this order; without any, the first is taken.
	 */
	private static final String[] GENERATOR_IDS = { "java", "meta", "cdl", "auto" };
	private static final String[] USAGE = {
		"usage: java -jar jaba2-tools.jar [options] [files]",
		"files: a grammar (.rxm .rlx .rxg .rng .ror) or a CDL component (.rcdl .ridl), by path or URL",
		"options (-name or -name:value; also name=value lines of ./Relaxer.properties):",
		"  -help                 this text",
		"  -version              the version message",
		"  -verbose, -debug      more log output",
		"  -dir:DIR              destination folder of the artifacts (default .)",
		"  -package:NAME         package of the generated code",
		"  -project:NAME         project name (default: the first file's name, else sample)",
		"  -javaStyleName        names without underscores",
		"  -relaxerReport        adds the report Relaxer.README",
		"  -relaxerCopyright     puts the licence header on generated .java files",
		"  -verify               verifies the input against its schema",
		"  -setup[:rng|:cdl]     writes the schema files, or a RELAX NG or CDL starter project",
		"  -java                 Java classes for the grammar (the default)",
		"  -java.context, -java.visitor.heavy, -java.number   decorators for -java",
		"  -meta                 the grammar's meta model, <project>.rxmeta",
		"  -cdl                  Java code for a CDL component",
		"  -auto                 the auto generator (not supported)",
	};
	//
	private final ParameterInfo info_;
	private final Map<String, IGenerator> generators_ = new HashMap<String, IGenerator>();
	//
	public RelaxerConfig(String[] argv) {
		super(argv);
		info_ = new ParameterInfo(argv);
		// One line per generator; IDLGenerator ("cdl") joins here once it is in the build.
		_addGenerator(new JavaGenerator());
		_addGenerator(new MetaGenerator());
		_addGenerator(new AutoGenerator());
	}
	private void _addGenerator(IGenerator generator) {
		generators_.put(generator.getID(), generator);
	}
	/**
	 * Reads Relaxer.properties of the current directory; the command line wins.
	 */
	public void setup() throws IOException {
		info_.loadProperties(new File("Relaxer.properties"));
	}
	/********************************************************************
	*
	*   Parameter
	*
	*/
	public boolean isParameter(String name) {
		return info_.isParameter(name);
	}
	public String getParameterAsString(String name) {
		return info_.getParameterAsString(name);
	}
	public boolean getParameterAsBoolean(String name) {
		return info_.getParameterAsBoolean(name);
	}
	public String[] getArguments() {
		return info_.getArguments();
	}
	/********************************************************************
	*
	*   Registration
	*
	*/
	public IImporter[] getImporters() {
		return new IImporter[] {
			new RelaxImporter(),
			new CDLImporter(),
		};
	}
	public String getGeneratorID() {
		for(int i=0; i<GENERATOR_IDS.length; i++) {
			if(info_.getParameterAsBoolean(GENERATOR_IDS[i])) {
				return GENERATOR_IDS[i];
			}
		}
		return GENERATOR_IDS[0];
	}
	public IGenerator getGenerator() {
		return generators_.get(getGeneratorID());
	}
	/**
	 * Every generator's artifacts are written as files.
	 */
	public IPackager getPackager(String generatorID) {
		return new FilePackager();
	}
	/********************************************************************
	*
	*   Message
	*
	*/
	public String[] getVersionMessage() {
		return new String[] {
			"Relaxer Version " + VERSION + " (jaba2 tools)",
			"Java Version " + System.getProperty("java.version"),
		};
	}
	public String[] getUsageMessage() {
		return USAGE;
	}
}
