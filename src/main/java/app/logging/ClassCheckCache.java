/*
 * Decides, for each class name, whether a class takes part in the logging package's type
 * hierarchy, so CallerInspector can skip its frames. It loads the class by name and checks its own
 * interfaces. It then walks up its superclasses until one lies in the logging package or has an
 * interface there. LruCache calls create on a cache miss, so each answer is computed once per
 * cached entry.
 */
package app.logging;

import android.util.LruCache;

// Caches whether a class extends or implements a type of the logging package
final class ClassCheckCache extends LruCache<String, Boolean> {

    ClassCheckCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected Boolean create(String key) {
        return checkClass(key);
    }

    protected Boolean checkClass(String className){
        // Stays true when the class itself has a log-package interface, because that case skips
        // the loop and returns here.
        Boolean isFrameworkClass = true;
        try {

            Class<?> clazz = Class.forName(className);
            if (!hasLogPackageInterface(clazz)) {
                clazz = clazz.getSuperclass();
                // Reaching the top of the chain with no match yields false.
                while (clazz != null) {
                    if (CallerInspector.isOutsideLogPackage(clazz.getName()) && !hasLogPackageInterface(clazz)) {
                        clazz = clazz.getSuperclass();
                    } else {
                        return true;
                    }

                }
                return false;
            }

        } catch (Exception e) {
            // A class that cannot be loaded, or any other failure, counts as outside the
            // hierarchy, so its frame can still be picked as the caller.
            isFrameworkClass = false;
        }
        return isFrameworkClass;
    }

    private boolean hasLogPackageInterface(Class<?> clazz) {
        if (clazz != null) {
            // Only directly declared interfaces are checked, not the interfaces those extend.
            Class<?>[] interfaces = clazz.getInterfaces();
            if (interfaces != null && interfaces.length != 0) {
                for (Class<?> interfaceClass : interfaces) {
                    if(!CallerInspector.isOutsideLogPackage(interfaceClass.getName())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
