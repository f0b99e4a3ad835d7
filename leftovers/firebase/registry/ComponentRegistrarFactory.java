/*
 * Serves as a single component factory for several Firebase registrars, picked by the kind code
 * given at construction. Each call to create hands the container to one static method and returns
 * whatever that method builds. Kinds 0 to 7 each have their own target, and every other value goes
 * to DefaultUserAgentPublisher.
 */
package firebase.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory {
    // Selects which registrar factory this instance forwards to.
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            // Any kind outside 0 to 7, for example 8 or -1, returns the user agent publisher's
            // result.
            default: {
                return DefaultUserAgentPublisher.a(componentContainer);
            }
            case 7: {
                return FirebaseMessagingRegistrar.a(componentContainer);
            }
            case 6: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            case 5: {
                return TransportRegistrar.a(componentContainer);
            }
            // Kinds 1 to 4 all go to ExecutorsRegistrar, and each calls a different static method
            // on it. Their order here does not affect which one is matched.
            case 4: {
                return ExecutorsRegistrar.d(componentContainer);
            }
            case 3: {
                return ExecutorsRegistrar.a(componentContainer);
            }
            case 2: {
                return ExecutorsRegistrar.e(componentContainer);
            }
            case 1: {
                return ExecutorsRegistrar.g(componentContainer);
            }
            // Case 0 has an empty body, so it leaves the switch and reaches the return below,
            // which calls AbtRegistrar. No other kind gets there, because every other branch
            // returns.
            case 0:
        }
        return AbtRegistrar.a(componentContainer);
    }
}
