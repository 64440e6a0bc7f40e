package jp.gr.java_conf.jaba2.Relaxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.gr.java_conf.jaba2.util.ParameterInfo;

import org.junit.Test;

/**
 * Checks how JdbcConfig derives the data profile, the identifier quote and the ee flag from
 * command-line options parsed by ParameterInfo.
 */
public class JdbcConfigTest {
    private static JdbcConfig config(String... argv) {
        return new JdbcConfig(new ParameterInfo(argv));
    }

    @Test
    public void profileGivesQuoteAndFallsBackToSql92() {
        // The mysql profile sets a backquote as the quote, and the trailing file name does not
        // disturb the option parsing.
        JdbcConfig mysql = config("-jdbc.profile:mysql", "-jdbc.ee", "grammar.rxm");
        assertEquals("mysql", mysql.getDataProfile());
        assertEquals("`", mysql.getQuoteId());
        assertTrue(mysql.getEe());

        // An unlisted profile such as oracle falls back to sql92 with a double quote.
        JdbcConfig unknown = config("-jdbc.profile:oracle");
        assertEquals("sql92", unknown.getDataProfile());
        assertEquals("\"", unknown.getQuoteId());
    }

    @Test
    public void explicitQuoteAndDataProfileWinOverProfile() {
        // An explicit -jdbc.quote.id and -data.profile override what the mysql profile would give.
        JdbcConfig c = config("-jdbc.profile:mysql", "-jdbc.quote.id:'", "-data.profile:x");
        assertEquals("'", c.getQuoteId());
        assertEquals("x", c.getDataProfile());
    }
}
