/*
 * Reads the JDBC-related generation options from a ParameterInfo once, in the constructor, and
 * exposes them through plain getters; no method here changes them afterwards. Most values are
 * copied straight from a single key. The data profile, data config and identifier quote are
 * instead resolved through a chain of fallback keys, with jdbc.profile and jdbc.config acting as
 * presets for them. The unique-constraints option defaults to "column" when its key is absent.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.util.ParameterInfo;

// Relaxer Jdbcパラメータグループ
public class JdbcConfig
{
	/********************************************************************
	*
	* 	Variable
	*
	*/
    private boolean ee_;

    private String mapping_;
    private boolean mappingStrict_;
    private String dataConfig_;
    private String dataProfile_;

    /**
     * Set on every path of the constructor: jdbc.quote.id if given, otherwise a backquote for
     * mysql and a double quote for anything else.
     */
    private String quoteId_;

    /**
     * Set only from jdbc.quote.where, and quoteIdInWhere_ only from jdbc.quote.idInWhere; the
     * profile and config branches below assign nothing, so without those keys both stay null.
     */
    private String quoteWhere_;
    private String quoteIdInWhere_;
    private String documentColumnName_;
    private String documentType_;
    private String documentLength_;
    /**
     * Filled from the jdbc.fragment.* keys, not from keys named after hedge.
     */
    private String hedgeType_;
    private String hedgeLength_;
    private String listType_;
    private String listLength_;
    private String uniqueConstraints_;

    private boolean uniqueNotnull_;
    private boolean primarykeyNotnull_;
    private boolean timestampSettimestamp_;

    /********************************************************************
    *
    *   コンストラクト
    *
    */
	public JdbcConfig(ParameterInfo gInfo)
    {
        // EEフレームワーク生成
        this.ee_ = gInfo.getParameterAsBoolean("jdbc.ee");

        // マッピング
        this.mapping_ = gInfo.getParameterAsString("jdbc.mapping");
        // Mapping and strict flag come straight from their keys, with no default applied here.
        this.mappingStrict_ = gInfo.getParameterAsBoolean("jdbc.mapping.strict");

        // データプロファイル
		if( gInfo.isParameter("jdbc.data.profile") ) {
            // Precedence is jdbc.data.profile, then data.profile, then jdbc.profile, then
            // jdbc.dataProfile; the first present key wins.
            this.dataProfile_ = gInfo.getParameterAsString("jdbc.data.profile");
		} else if( gInfo.isParameter("data.profile") ) {
            this.dataProfile_ = gInfo.getParameterAsString("data.profile");
        } else if( gInfo.isParameter("jdbc.profile") ) {
            String profile =
                        gInfo.getParameterAsString("jdbc.profile");
            // The four known names pass through unchanged and any other value falls back, so
            // jdbc.profile "oracle" gives "sql92".
            if("sql92".equals(profile))  this.dataProfile_ = "sql92";
            else if("instantdb".equals(profile))  this.dataProfile_ = "instantdb";
            else if("mysql".equals(profile))  this.dataProfile_ = "mysql";
            else if("postgresql".equals(profile))  this.dataProfile_ = "postgresql";
            else this.dataProfile_ = "sql92";
		} else {
            // Reached only when none of the three keys above is present; the value is whatever
            // getParameterAsString returns for jdbc.dataProfile.
            this.dataProfile_ = gInfo.getParameterAsString("jdbc.dataProfile");
        }

        // データ設定
		if( gInfo.isParameter("jdbc.data.config") ) {
            // Same precedence as the profile: jdbc.data.config, data.config, jdbc.config, then
            // jdbc.dataConfig, with jdbc.config mapped onto the four known names and "sql92" for
            // anything else.
            this.dataConfig_ = gInfo.getParameterAsString("jdbc.data.config");
		} else if( gInfo.isParameter("data.config") ) {
            this.dataConfig_ = gInfo.getParameterAsString("data.config");
        } else if( gInfo.isParameter("jdbc.config") ) {
            String config =
                        gInfo.getParameterAsString("jdbc.config");
            if("sql92".equals(config))  this.dataConfig_ = "sql92";
            else if("instantdb".equals(config))  this.dataConfig_ = "instantdb";
            else if("mysql".equals(config))  this.dataConfig_ = "mysql";
            else if("postgresql".equals(config))  this.dataConfig_ = "postgresql";
            else this.dataConfig_ = "sql92";
		} else {
            this.dataConfig_ = gInfo.getParameterAsString("jdbc.dataConfig");
        }

        // ID
		if( gInfo.isParameter("jdbc.quote.id") ) {
            this.quoteId_=gInfo.getParameterAsString("jdbc.quote.id");
        } else {
            // jdbc.profile is checked before jdbc.config, so jdbc.profile "postgresql" with
            // jdbc.config "mysql" gives a double quote; only "mysql" in whichever key is consulted
            // yields a backquote.
            if( gInfo.isParameter("jdbc.profile") ) {
                String profile = gInfo.getParameterAsString("jdbc.profile");
                if("sql92".equals(profile))  this.quoteId_ = "\"";
                else if("instantdb".equals(profile))  this.quoteId_ = "\"";
                else if("mysql".equals(profile))  this.quoteId_ = "`";
                else if("postgresql".equals(profile))  this.quoteId_ = "\"";
                else this.quoteId_ = "\"";
            } else if( gInfo.isParameter("jdbc.config") ) {
                // Consulted only when jdbc.profile is absent, and mapped the same way.
                String config = gInfo.getParameterAsString("jdbc.config");
                if("sql92".equals(config))  this.quoteId_ = "\"";
                else if("instantdb".equals(config))  this.quoteId_ = "\"";
                else if("mysql".equals(config))  this.quoteId_ = "`";
                else if("postgresql".equals(config))  this.quoteId_ = "\"";
                else this.quoteId_ = "\"";
            } else {
                // With no quote, profile or config key, the identifier quote is a double quote.
                this.quoteId_ = "\"";
            }
        }
        

        // WHERE
		if( gInfo.isParameter("jdbc.quote.where") ) {
            this.quoteWhere_ = gInfo.getParameterAsString("jdbc.quote.where");
        } else {
            if( gInfo.isParameter("jdbc.profile") ) {
                String profile = gInfo.getParameterAsString("jdbc.profile");
                if("sql92".equals(profile))  ;
                else if("instantdb".equals(profile))  ;
                else if("mysql".equals(profile))  ;
                else if("postgresql".equals(profile))  ;
                else ;
            } else if( gInfo.isParameter("jdbc.config") ) {
                String config = gInfo.getParameterAsString("jdbc.config");
                if("sql92".equals(config))  ;
                else if("instantdb".equals(config))  ;
                else if("mysql".equals(config))  ;
                else if("postgresql".equals(config))  ;
                else ;
            } else {
                ;
            }
        }


        // WHERE内IDのID
		if( gInfo.isParameter("jdbc.quote.idInWhere") ) {
            this.quoteIdInWhere_ = gInfo.getParameterAsString("jdbc.quote.idInWhere");
        } else {
            if( gInfo.isParameter("jdbc.profile") ) {
                String profile = gInfo.getParameterAsString("jdbc.profile");
                if("sql92".equals(profile))  ;
                else if("instantdb".equals(profile))  ;
                else if("mysql".equals(profile))  ;
                else if("postgresql".equals(profile))  ;
                else ;
            } else if( gInfo.isParameter("jdbc.config") ) {
                String config = gInfo.getParameterAsString("jdbc.config");
                if("sql92".equals(config))  ;
                else if("instantdb".equals(config))  ;
                else if("mysql".equals(config))  ;
                else if("postgresql".equals(config))  ;
                else ;
            } else {
                ;
            }
        }



        // document要素タイプ
        this.documentColumnName_=gInfo.getParameterAsString("jdbc.document.columnName");
        this.documentType_=gInfo.getParameterAsString("jdbc.document.type");
        this.documentLength_=gInfo.getParameterAsString("jdbc.document.length");

        // c.fragment要素で使用されるフィールドの属性
        this.hedgeType_=gInfo.getParameterAsString("jdbc.fragment.type");
        this.hedgeLength_=gInfo.getParameterAsString("jdbc.fragment.length");

        // list型要素は、独自のDBフィールドを持つ
        this.listType_=gInfo.getParameterAsString("jdbc.list.type");
        this.listLength_=gInfo.getParameterAsString("jdbc.list.length");

        // Uniqueconstraints
        if( gInfo.isParameter("jdbc.unique.constraints"))
        {
            this.uniqueConstraints_ =
                gInfo.getParameterAsString("jdbc.unique.constraints");
        } else {
            // Without the key the unique-constraints mode is "column".
            this.uniqueConstraints_ = "column";
        }

        this.uniqueNotnull_ = gInfo.getParameterAsBoolean("jdbc.unique.notnull");
        this.primarykeyNotnull_ = gInfo.getParameterAsBoolean("jdbc.primarykey.notnull");
        this.timestampSettimestamp_ = gInfo.getParameterAsBoolean("jdbc.timestamp.settimestamp");
    }

	public boolean getEe(){
	    return this.ee_;
	}

	public String getMapping(){
	    return this.mapping_;
	}
    public boolean getMappingStrict(){
        return this.mappingStrict_;
    }


	public String getDataConfig(){
	    return this.dataConfig_;
	}
	public String getDataProfile(){
	    return this.dataProfile_;
	}

	public String getQuoteId(){
	    return this.quoteId_;
	}
	public String getQuoteWhere(){
	    return this.quoteWhere_;
	}
	public String getQuoteIdInWhere(){
	    return this.quoteIdInWhere_;
	}
    public String getDocumentColumnName(){
        return this.documentColumnName_;
    }
	public String getDocumentType(){
	    return this.documentType_;
	}
	public String getDocumentLength(){
	    return this.documentLength_;
	}
	public String getHedgeType(){
	    return this.hedgeType_;
	}
	public String getHedgeLength(){
	    return this.hedgeLength_;
	}
	public String getListType(){
	    return this.listType_;
	}
	public String getListLength(){
	    return this.listLength_;
	}
	public String getUniqueConstraints(){
	    return this.uniqueConstraints_;
	}
	public boolean getUniqueNotnull(){
	    return this.uniqueNotnull_;
	}
    public boolean getPrimarykeyNotnull(){
        return this.primarykeyNotnull_;
    }
	public boolean getTimestampSettimestamp(){
	    return this.timestampSettimestamp_;
	}
}
