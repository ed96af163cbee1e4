// Stand-in for the plugin test harness's builder, which no registry here serves. It checks the
// plugin's Jelly views under outputDirectory; it starts no host and loads no plugin.
package org.jvnet.hudson.test;

import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;
import javax.xml.parsers.SAXParserFactory;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds one test per .jelly file, sorted by path and named by relative path; each test SAX-parses
 * its file and fails only when requirePI is true and the escape-by-default processing instruction
 * is absent.
 */
public class PluginAutomaticTestBuilder {
  public static TestSuite build(Map<String,?> params) throws Exception {
    TestSuite suite = new TestSuite((String) params.get("artifactId"));
    boolean requirePI = Boolean.parseBoolean((String) params.get("requirePI"));
    Path dir = Paths.get((String) params.get("outputDirectory"));
    if (!Files.isDirectory(dir)) return suite;
    try (Stream<Path> files = Files.walk(dir)) {
      files.filter(p -> p.toString().endsWith(".jelly")).sorted().forEach(p -> suite.addTest(
          new TestCase(dir.relativize(p).toString()) {
            protected void runTest() throws Exception {
              boolean[] pi = {false};
              SAXParserFactory.newInstance().newSAXParser().parse(p.toFile(), new DefaultHandler() {
                public void processingInstruction(String target, String data) {
                  pi[0] |= target.equals("jelly") && data.equals("escape-by-default='true'");
                }
              });
              assertTrue(getName() + " lacks <?jelly escape-by-default='true'?>", pi[0] || !requirePI);
            }
          }));
    }
    return suite;
  }
}
