/*
 * Checks environment reporting for the operating system, Java and the database against an
 * in-memory H2 database that holds an ORGANIZATION table.
 */
package cfca.paperless.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class EnvironmentInfoUtilTest {

    @Test
    void readsOsJavaAndDatabaseInfo() throws Exception {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes.
        // Without it, the table would be gone before EnvironmentInfoUtil opens its own
        // connections.
        dataSource.setURL("jdbc:h2:mem:environment;DB_CLOSE_DELAY=-1");
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE ORGANIZATION(ID VARCHAR(32), CODE VARCHAR(32))");
            // The row with ID 0 and CODE 001 is what the assertions below expect as rootID and
            // rootCode.
            statement.execute("INSERT INTO ORGANIZATION VALUES ('0', '001')");
        }

        assertTrue(EnvironmentInfoUtil.getBasicInfo().contains("os.name: " + System.getProperty("os.name")));
        List<String> databaseInfo = EnvironmentInfoUtil.getDataBaseInfo(dataSource);
        assertTrue(databaseInfo.contains("database.productName: H2"));
        assertTrue(databaseInfo.contains("database.rootID: 0"));
        assertEquals("H2", EnvironmentInfoUtil.getDbName());
        assertEquals("001", EnvironmentInfoUtil.recordSysInfoMap(dataSource).get("database.rootCode"));
    }

    @Test
    void leavesTheDatabaseOutWithoutADataSource() throws Exception {
        // With a null data source, only two entries are reported and no database keys appear.
        assertEquals(2, EnvironmentInfoUtil.getDataBaseInfo(null).size());
        assertFalse(EnvironmentInfoUtil.recordSysInfoMap(null).containsKey("database.productName"));
    }
}
