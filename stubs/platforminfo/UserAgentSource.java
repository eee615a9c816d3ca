// Stand-in for Firebase's UserAgentPublisher (not served by Maven Central).
package platforminfo;

public interface UserAgentSource {
}
