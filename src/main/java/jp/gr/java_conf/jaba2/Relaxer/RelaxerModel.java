package jp.gr.java_conf.jaba2.Relaxer;

import java.io.File;
import java.io.IOException;

import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLComponent;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.xml.IProcessor;
import jp.gr.java_conf.jaba2.xml.ProcessorFactory;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CRelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;

/**
 * What the generators read: the imported grammar models and the options of the config.
 */
public class RelaxerModel extends GeneratorModel {

	private final RelaxerConfig config_;
	private RelaxerXMLProcessor processor_;
	private CRelax cModel_;
	private ERelax eModel_;
	private CDLComponent cdl_;
	//
	public RelaxerModel(RelaxerConfig config) {
		config_ = config;
	}
	/**
	 * Reads Relaxer.properties into the config and sets up the XML processor; running it again
	 * changes nothing.
	 */
	public void setup() throws IOException {
		// Must run before the verify flag below is read, so that a verify line in
		// Relaxer.properties takes effect.
		config_.setup();
		processor_ = new RelaxerXMLProcessor(ProcessorFactory.getProcessor());
		// The RELAX grammars are read from the classpath, so they must be packaged with the
		// classes under setup/lib.
		processor_.setRELAXURIs(_getLibURI("relax.rxg"), _getLibURI("relaxCore.rxm"));
		processor_.setRELAXVerify(config_.getParameterAsBoolean("verify"));
	}
	private String _getLibURI(String name) {
		// The path is absolute from the classpath root. toExternalForm gives a URL string, e.g. a
		// file: or jar: URL.
		return RelaxerModel.class.getResource(
				"/jp/gr/java_conf/jaba2/Relaxer/setup/lib/" + name).toExternalForm();
	}
	/********************************************************************
	*
	*   Source
	*
	*/
	public String[] getArguments() {
		return config_.getArguments();
	}
	/**
	 * No option sets a base URI, so relative locations resolve against each document.
	 */
	public String getBaseURI() {
		return null;
	}
	public IProcessor getXMLProcessor() {
		return processor_;
	}
	public void setCModel(CRelax cModel) {
		cModel_ = cModel;
	}
	public ERelax getEModel() {
		return eModel_;
	}
	public void setEModel(ERelax eModel) {
		eModel_ = eModel;
	}
	public EModule[] getEModules() {
		// Before an expanded model is set, this gives no modules rather than null, so callers can
		// loop without a check.
		if(eModel_ == null) {
			return new EModule[0];
		}
		return eModel_.getModules();
	}
	public CDLComponent getCDL() {
		return cdl_;
	}
	public void setCDL(CDLComponent cdl) {
		cdl_ = cdl;
	}
	/********************************************************************
	*
	*   Option
	*
	*/
	public boolean isRelaxerReport() {
		return config_.getParameterAsBoolean("relaxerReport");
	}
	public boolean isRelaxerCopyright() {
		return config_.getParameterAsBoolean("relaxerCopyright");
	}
	public boolean isJavaStyleName() {
		return config_.getParameterAsBoolean("javaStyleName");
	}
	/**
	 * "-setup" gives null, "-setup:rng" gives "rng".
	 */
	public String getSetupEnv() {
		String env = config_.getParameterAsString("setup");
		// A bare -setup reads back as "true", so "-setup:true" also gives null.
		if("true".equals(env)) {
			return null;
		}
		return env;
	}
	/**
	 * The value of -dir, or null.
	 */
	public String getTargetDirectory() {
		return config_.getParameterAsString("dir");
	}
	public String getDestination() {
		String dir = getTargetDirectory();
		// Without -dir, artifacts go to the working directory, as the usage text says.
		if(dir == null) {
			return ".";
		}
		return dir;
	}
	/**
	 * The value of -project, else the first source's file name without its suffix, else "sample".
	 */
	public String getProject() {
		String project = config_.getParameterAsString("project");
		if(project != null) {
			return project;
		}
		String[] args = getArguments();
		if(args.length == 0) {
			return "sample";
		}
		// File.getName drops the folders, e.g. "grammars/shop.rng" gives "shop.rng".
		String name = new File(args[0]).getName();
		int dot = name.lastIndexOf('.');
		// With dot > 0, a name whose only dot is the first character keeps it: ".rng" stays
		// ".rng", while "a.b.rng" gives "a.b".
		if(dot > 0) {
			name = name.substring(0, dot);
		}
		return name;
	}
	/********************************************************************
	*
	*   Package
	*
	*/
	public String getPackageName() {
		return config_.getParameterAsString("package");
	}
	/**
	 * The library package is the package of the generated code.
	 */
	public String getLibraryPackageName() {
		return getPackageName();
	}
	public String getLibraryPackageName(EModule module) {
		return getPackageName();
	}
	/**
	 * The name in the folder of the package, e.g. "com/example/shop/shop.rng".
	 */
	public String makePackagedFileName(String name) {
		String pkg = getPackageName();
		// Without -package, files go straight into the destination folder.
		if(pkg == null) {
			return name;
		}
		// The separator is always '/', whatever the platform.
		return pkg.replace('.', '/') + "/" + name;
	}
	public String makePackagedLibraryFileName(String name) {
		return makePackagedFileName(name);
	}
	public String makePackagedLibraryFileName(String name, EModule module) {
		return makePackagedFileName(name);
	}
	public String makePackagedProviderFileName(String name) {
		return makePackagedFileName(name);
	}
	//
	public GeneratorResult makeGeneratorResult() {
		return new GeneratorResult();
	}
}
