package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

// Stand-in for Forge's event bus.
public class IEventBus {
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method m : target.getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) { m.setAccessible(true); handlers.add(m); }
        }
    }

    /**
     * Unlike Forge, no priorities or cancellation are honoured.
     */
    public void post(Object event) {
        for (Method m : handlers) {
            if (m.getParameterTypes()[0].isInstance(event)) try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
