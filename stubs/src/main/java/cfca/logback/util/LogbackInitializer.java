/*
 * Stand-in for CFCA's logback kit (cfca.logback.util.LogbackInitializer), which cannot be had here.
 * Configures logback from a file, with the context property applicationName set for ${applicationName}.
 */
package cfca.logback.util;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;

import org.slf4j.LoggerFactory;

public class LogbackInitializer {

    public static void setLogback(String configPath, String applicationName) throws Exception {
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);
        context.reset();
        context.putProperty("applicationName", applicationName);
        configurator.doConfigure(configPath);
    }
}
