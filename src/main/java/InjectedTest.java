/*
 * Builds a JUnit test suite for a plugin by handing a map of build settings to
 * PluginAutomaticTestBuilder, which assembles the tests from them.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

public class InjectedTest extends TestCase {
  /**
   * JUnit 3 runners call this static method to get the tests; any exception from building
   * propagates and fails the run.
   */
  public static Test suite() throws Exception {
    System.out.println("Running tests for io.jenkins:configuration-as-code:0.12-alpha-rc408.3ac991441a35");
    Map<String,Object> parameters = new HashMap<String,Object>();
    parameters.put("basedir","/home/jenkins/workspace/ation-as-code-plugin_PR-416-634UT56EYTCD3KOSA4GIA7FLFUHZRX5WML27DG5QNIVMGSEME42Q/plugin");
    parameters.put("artifactId","configuration-as-code");
    parameters.put("packaging","hpi");
    parameters.put("outputDirectory","/home/jenkins/workspace/ation-as-code-plugin_PR-416-634UT56EYTCD3KOSA4GIA7FLFUHZRX5WML27DG5QNIVMGSEME42Q/plugin/target/classes");
    parameters.put("testOutputDirectory","/home/jenkins/workspace/ation-as-code-plugin_PR-416-634UT56EYTCD3KOSA4GIA7FLFUHZRX5WML27DG5QNIVMGSEME42Q/plugin/target/test-classes");
    // Stored as the string "true", not a Boolean.
    parameters.put("requirePI","true");
    return PluginAutomaticTestBuilder.build(parameters);
  }
}
