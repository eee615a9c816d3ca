// Stand-in for Firebase's DefaultUserAgentPublisher.
package platforminfo;

import java.util.Set;

/**
 * Has no getUserAgent, unlike Firebase's.
 */
public final class AgentPublisher {

    public final Set<LibraryInfo> infos;
    public final VersionRegistry registry;

    public AgentPublisher(Set<LibraryInfo> infos, VersionRegistry registry) {
        this.infos = infos;
        this.registry = registry;
    }
}
