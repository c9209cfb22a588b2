// Stands for Firebase components' ComponentFactory (renamed): builds a component from the container.
package injection;

import components.ComponentContext;

public interface ComponentFactory {
    Object create(ComponentContext context);
}
