package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StringTable {

    /**
     * Each slot holds either the descriptor string, meaning not yet resolved, or the resolved
     * Class, Field or Method. A slot changes at most once, from the string to the resolved value.
     * Callers racing on the same slot may each resolve it and store an equal result.
     */
    private static final Object[] cache;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final String[] decodedCache;

    /**
     * Returns the Class for a table entry and loads it by name on the first call only. Later calls
     * return the cached Class without going back to Class.forName.
     */
    private static Class resolveClass(long tableIndex, long oid) {
        int encodedIndex = decodeStringAt(tableIndex, oid);
        Object cacheEntry = cache[encodedIndex];
        try {
            if (cacheEntry instanceof String) {
                Class resolvedClass = Class.forName(encodedStrings[encodedIndex]);
                cache[encodedIndex] = resolvedClass;
                return resolvedClass;
            }
        } catch (Exception e) {
            // Only the exception text survives here, because the original exception is not kept as
            // the cause. A class that cannot be loaded leaves the slot as a string, so the next
            // call tries again.
            throw new RuntimeException(e.toString());
        }
        return (Class) cacheEntry;
    }

    /**
     * Returns the first declared field whose name matches and whose type is the identical Class.
     * Inherited fields are not seen here, and there is no match on assignable types.
     */
    private static Field findDeclaredField(Class clazz, String name, Class type) {
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals(name) && (field.getType() == type)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Searches the class itself, then each superinterface depth first in getInterfaces order. It
     * returns null rather than throwing when nothing matches, and does not walk superclasses.
     */
    private static Field findField(Class clazz, String name, Class type) {
        Field field = findDeclaredField(clazz, name, type);
        if (field != null) {
            return field;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                field = findField(interfaces[i], name, type);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a field descriptor to a Field on first use and caches it in place of the descriptor
     * string. The descriptor is the owner class id, the name and the type id, separated by '\b',
     * with no separator after the type id. For example "C\bf\bT" names field f of type T in C.
     */
    public static Field resolveField(long tableIndex, long oid) {
        int encodedIndex = decodeStringAt(tableIndex, oid);
        Object cacheEntry = cache[encodedIndex];
        if (cacheEntry instanceof String) {
            // descriptor: owner class id, field name and type id, separated by '\b'
            int i0 = 0;
            int i1 = 0;
            String encodedString = encodedStrings[encodedIndex];
            i1 = encodedString.indexOf(8);
            String classcode = encodedString.substring(i0, i1);
            // Class ids are base-36 text, so "z" parses as 35 and "10" as 36. Text that is not
            // base 36 throws NumberFormatException. A descriptor with fewer than two '\b' fails in
            // substring with a negative end index.
            Class clazz0 = resolveClass(Long.parseLong(classcode, 36), 0);
            Class clazz = clazz0;
            i0 = i1 + 1;
            i1 = encodedString.indexOf(8, i0);
            String name = encodedString.substring(i0, i1);
            i0 = i1 + 1;
            String typecode = encodedString.substring(i0);
            Class type = resolveClass(Long.parseLong(typecode, 36), 0);
            // For each class in the chain, the declared fields are checked before the interfaces.
            // So a field on the class hides a same-named interface constant of the same type. The
            // type must match exactly, and a field of a subtype is not accepted.
            while (true) {
                Field field = findDeclaredField(clazz, name, type);
                if (field != null) {
                    cache[encodedIndex] = field;
                    return field;
                }
                Class[] interfaces = clazz.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        field = findField(interfaces[i], name, type);
                        if (field != null) {
                            cache[encodedIndex] = field;
                            return field;
                        }
                    }
                }
                // Only a class named java.lang.Object ends the search with an error. The owner
                // name in the message is the class originally asked for, not the class where the
                // walk stopped.
                if (clazz.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException in ");
                    sb.append(clazz0.getName());
                    sb.append(' ');
                    sb.append(type.getName());
                    sb.append(' ');
                    sb.append(name);
                    throw new RuntimeException(sb.toString());
                }
                clazz = clazz.getSuperclass();
                // Interfaces and primitive types have no superclass, so the walk switches to the
                // class resolved from this fixed id. That id must eventually reach
                // java.lang.Object, or this loop never ends.
                if (clazz == null) {
                    clazz = resolveClass(116166304348631L, 0);
                }
            }
        }
        return (Field) cacheEntry;
    }

    /**
     * Matches the name, the exact return type and each parameter type by identity. Requiring the
     * exact return type tells a method apart from a bridge method with the same parameters. When
     * several methods still match, the first in getDeclaredMethods order is returned, and that
     * order is not specified.
     */
    private static Method findDeclaredMethod(Class clazz, String name, Class returnType, int parameterCount, Class[] parameterTypes) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equals(name) && (method.getReturnType() == returnType)) {
                Class[] methodParameterTypes = method.getParameterTypes();
                // Checking the length first keeps the loop below from indexing past
                // methodParameterTypes.
                if (methodParameterTypes.length != parameterCount) {
                    continue;
                }
                boolean argsMatch = true;
                for (int i = 0; i < parameterCount; i++) {
                    if (methodParameterTypes[i] != parameterTypes[i]) {
                        argsMatch = false;
                        break;
                    }
                }
                if (!argsMatch) {
                    continue;
                }
                return method;
            }
        }
        return null;
    }

    /**
     * Searches the class itself, then its superinterfaces depth first, and returns null when none
     * declares the method. Superclasses are walked by resolveMethod, not here.
     */
    private static Method findMethod(Class clazz, String name, Class returnType, int parameterCount, Class[] parameterTypes) {
        Method method = findDeclaredMethod(clazz, name, returnType, parameterCount, parameterTypes);
        if (method != null) {
            return method;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                method = findMethod(interfaces[i], name, returnType, parameterCount, parameterTypes);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a method descriptor to a Method on first use and caches it in place of the
     * descriptor string. The descriptor is the owner class id, then the name, then each parameter
     * type id and finally the return type id. Every type id is followed by '\b'. For example
     * "C\bm\bA\bB\bR\b" means m(A, B) returning R.
     */
    public static Method resolveMethod(long tableIndex, long oid) {
        int encodedIndex = decodeStringAt(tableIndex, oid);
        Object cacheEntry = cache[encodedIndex];
        if (cacheEntry instanceof String) {
            // descriptor: owner class id, method name, parameter type ids and return type id, each followed by '\b'
            int i0 = 0;
            int i1 = 0;
            String encodedString = encodedStrings[encodedIndex];
            i1 = encodedString.indexOf(8);
            String classcode = encodedString.substring(i0, i1);
            Class clazz0 = resolveClass(Long.parseLong(classcode, 36), 0);
            Class clazz = clazz0;
            i0 = i1 + 1;
            i1 = encodedString.indexOf(8, i0);
            String name = encodedString.substring(i0, i1);
            // Counts the '\b' separators after the one that ends the name, which is one per type
            // id. In the example above the name ends at index 3, and separators at 5, 7 and 9 give
            // count 3. A missing trailing '\b' on the return type lowers the count by one and
            // misreads the last parameter as the return type.
            int count = -1;
            i0 = i1;
            do {
                count++;
                i0++;
            } while ((i0 = encodedString.indexOf(8, i0)) > -1);
            // The last type id is the return type, so there are count - 1 parameters. A descriptor
            // with no type ids at all gives count 0, and this allocation then throws
            // NegativeArraySizeException.
            Class[] parameterTypes = new Class[count - 1];
            int pointer = i1;
            Class type = null;
            i0 = pointer + 1;
            // After this loop, type holds the return type because it is assigned last and never
            // stored in parameterTypes. A zero-parameter method such as "C\bm\bR\b" runs the loop
            // once with an empty array.
            for (int i = 0; i < count; i++) {
                i1 = encodedString.indexOf(8, i0);
                String typecode = encodedString.substring(i0, i1);
                type = resolveClass(Long.parseLong(typecode, 36), 0);
                if (i < parameterTypes.length) {
                    parameterTypes[i] = type;
                }
                i0 = i1 + 1;
            }
            int parameterCount = count - 1;
            Method method = null;
            // The first pass walks only the declared methods of the class chain, so a method
            // declared in a class always wins over one found through an interface. The pass stops
            // at java.lang.Object, or when there is no superclass, as for an interface owner.
            while (true) {
                method = findDeclaredMethod(clazz, name, type, parameterCount, parameterTypes);
                if (method != null) {
                    cache[encodedIndex] = method;
                    return method;
                }
                if (clazz.getName().equals("java.lang.Object")) {
                    break;
                }
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    // The result of this call is discarded, and the loop then leaves the class
                    // pass. The interface pass below starts again from clazz0 either way.
                    resolveClass(116166304348631L, 0);
                    break;
                }
            }
            // The second pass searches the interfaces of each class in the chain, depth first
            // through their superinterfaces. It is reached only when no class in the chain
            // declares a match.
            clazz = clazz0;
            while (true) {
                Class[] interfaces = clazz.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        method = findMethod(interfaces[i], name, type, parameterCount, parameterTypes);
                        if (method != null) {
                            cache[encodedIndex] = method;
                            return method;
                        }
                    }
                }
                if (clazz.getName().equals("java.lang.Object")) {
                    break;
                }
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    // When an interface owner has no superclass, the walk continues from the class
                    // resolved from this fixed id. The loop ends only on reaching a class named
                    // java.lang.Object, so that id must lead there.
                    clazz = resolveClass(116166304348631L, 0);
                }
            }
            // When nothing matches, the message lists the owner, return type, name and parameter
            // type names, for example "NoSuchMethodException in C R m(A, B)". It is thrown as an
            // unchecked RuntimeException, not as NoSuchMethodException.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchMethodException in ");
            sb.append(clazz0.getName());
            sb.append(' ');
            sb.append(type.getName());
            sb.append(' ');
            sb.append(name);
            sb.append('(');
            for (int i = 0; i < parameterCount; i++) {
                sb.append(parameterTypes[i].getName());
                if ((i + 1) < parameterCount) {
                    sb.append(", ");
                }
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        return (Method) cacheEntry;
    }

    /**
     * Each packArgs overload returns a new array holding its arguments in parameter order.
     * Primitive arguments are autoboxed, so a char arrives as Character, a short as Short and a
     * long as Long. The overload is chosen at compile time from the static argument types. For
     * example, calling packArgs((Object) x, 1L) selects (Object, long) and stores a Long.
     */
    public static Object[] packArgs(Object arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(long arg0, Object arg1) {
        return new Object[]{arg0, arg1};
    }

    /**
     * Returns a new zero-length array on each call, never a shared instance.
     */
    public static Object[] packEmpty() {
        return new Object[]{};
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, short arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(long arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(int arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, long arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(boolean arg0, char arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, int arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(long arg0, boolean arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, short arg4, Object arg5, int arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, Object arg4, long arg5, boolean arg6, int arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, int arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(boolean arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(int arg0, int arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(long arg0, boolean arg1, boolean arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, char arg1, boolean arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3, boolean arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, Object arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, long arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, boolean arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, Object arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(boolean arg0, long arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, boolean arg2, long arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(boolean arg0, long arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, int arg3, boolean arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3, Object arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, Object arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5, Object arg6, long arg7, boolean arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, int arg3, short arg4, Object arg5, int arg6, long arg7, Object arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, Object arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, boolean arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, int arg5, long arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, Object arg4, short arg5, int arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, boolean arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, int arg4, long arg5, Object arg6, Object arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, long arg3, Object arg4, Object arg5, Object arg6, long arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4, Object arg5, long arg6, Object arg7, Object arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(Object arg0, int arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, short arg4, Object arg5, int arg6, Object arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4, Object arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(long arg0, boolean arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, boolean arg3, int arg4, Object arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(char arg0, boolean arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(long arg0, int arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, int arg3, boolean arg4, boolean arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, Object arg4, Object arg5, int arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(int arg0, Object arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, short arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, int arg4, Object arg5, boolean arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4, boolean arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, long arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, Object arg4, short arg5, Object arg6, int arg7, Object arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(long arg0, Object arg1, boolean arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, long arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, long arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(boolean arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, long arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, long arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, int arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, boolean arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, int arg4, boolean arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(long arg0, Object arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, long arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, long arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, boolean arg4, Object arg5, Object arg6, int arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, boolean arg3, Object arg4, long arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, long arg1, boolean arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, boolean arg4, Object arg5, long arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(long arg0, long arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, int arg3, Object arg4, long arg5, long arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, int arg1, long arg2, Object arg3, long arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(boolean arg0, Object arg1, long arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int arg8, boolean arg9) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

}
