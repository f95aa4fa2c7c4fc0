/*
 * Turns class names written as strings into Class objects and assembles method references and call
 * sites from them. resolveClass maps primitive keywords through a fixed table and returns null for
 * "*". Any other name is loaded through the declaring class's loader, and a name that cannot be
 * found resolves to ClassNotFoundException.class. buildMethod splits colon-separated lists of
 * types, names and exceptions and resolves each entry, while newEntry numbers call sites from a
 * per-instance counter.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class MethodLookup {

	/**
	 * Filled once in the static initializer and keyed by Java keywords, including void, so
	 * resolveClass can return primitive types that Class.forName cannot load by name.
	 */
	public static Hashtable primitiveTypes;
	/**
	 * Loaded on first need and then reused by every later lookup that fails.
	 */
	public static Class classNotFoundType;
	public Class declaringClass;
	public String methodName;
	public ClassLoader classLoader;
	/**
	 * One shared empty array, so that every zero-argument invocation reuses it instead of
	 * allocating its own.
	 */
	public static Object[] noArgs;
	public int nextIndex;

	static {

		primitiveTypes = new Hashtable();
		primitiveTypes.put("void", void.class);
		primitiveTypes.put("boolean", Boolean.TYPE);
		primitiveTypes.put("byte", Byte.TYPE);
		primitiveTypes.put("char", Character.TYPE);
		primitiveTypes.put("short", Short.TYPE);
		primitiveTypes.put("int", Integer.TYPE);
		primitiveTypes.put("long", Long.TYPE);
		primitiveTypes.put("float", Float.TYPE);
		primitiveTypes.put("double", Double.TYPE);

		noArgs = new Object[0];
	}

	public MethodLookup(String name, Class type) {
		this.methodName = name;
		this.declaringClass = type;
		this.nextIndex = 0;
		// getClassLoader returns null for classes from the bootstrap loader, and resolveClass then
		// falls back to the one-argument Class.forName.
		this.classLoader = type.getClassLoader();
	}

	public static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException exception) {
			// Turns the checked exception into an Error, so callers need no throws clause.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public static Class resolveClass(String name, ClassLoader loader) {
		Class type;

		// A "*" wildcard resolves to null rather than to a class.
		if(name.equals("*")) {
			return null;
		}

		type = (Class) primitiveTypes.get(name);

		if(type != null) {
			return type;
		} else {
			try {
				if(loader == null) {
					type = Class.forName(name);
				} else {
					// Passing false loads the class without running its static initializers.
					type = Class.forName(name, false, loader);
				}

				return type;
			} catch (ClassNotFoundException e1) {
				// A missing class is not reported by an exception; it comes back as the
				// ClassNotFoundException class object, which callers must compare against.
				if(classNotFoundType == null) {
					classNotFoundType = MethodLookup.loadClass("java.lang" +
							".ClassNotFoundException");
				}

				return classNotFoundType;
			}
		}
	}

	public static Call2 createInvocation(Call2.CallSite callSite, Object object1, Object object2) {
		return new CallImpl(callSite, object1, object2, noArgs);
	}

	public static Call2 createInvocationWithArg(Call2.CallSite callSite, Object object1, Object object2, Object  obj) {
		Object oo [] = new Object[1];
		oo[0] = obj;
		return new CallImpl(callSite, object1, object2, oo);
	}

	public MethodRef buildMethod(String string1, String methodName, String  typeName,
								  String string2, String string3, String string4, String
								  returnName) {
		// The first field is read as hexadecimal, so "1a" gives 26; a non-hex string throws
		// NumberFormatException.
		int i1 = Integer.parseInt(string1, 16);
		Class owner = MethodLookup.resolveClass(typeName, classLoader);

		// "int:java.lang.String" yields two tokens. StringTokenizer skips empty tokens, so an
		// empty string, or one made only of colons, gives a zero-length array.
		StringTokenizer paramTypeToken = new StringTokenizer(string2, ":");
		int l2 = paramTypeToken.countTokens();
		Class pTypes[] = new Class[l2];
		for(int i = 0; i < l2; i++) {
			pTypes[i] = resolveClass(paramTypeToken.nextToken(), classLoader);
		}

		StringTokenizer paramNameToken = new StringTokenizer(string3, ":");
		int l3 = paramNameToken.countTokens();
		String pNames[] = new String[l3];
		for(int i = 0; i < l3; i++) {
			pNames[i] = paramNameToken.nextToken();
		}

		StringTokenizer exceptionToken = new StringTokenizer(string4, ":");
		int exceptionCount = exceptionToken.countTokens();
		Class exceptions[] = new Class[exceptionCount];
		for(int i = 0; i < exceptionCount; i++) {
			exceptions[i] = resolveClass(exceptionToken.nextToken(), classLoader);
		}

		Class returnClass = resolveClass(returnName, classLoader);
		return new MethodRefImpl(i1, methodName, owner, pTypes, pNames, exceptions, returnClass);
	}

	public Call2.CallSite newEntry(String cachedTypeSig, CallTarget callTarget, int operator) {
		// The post-increment gives the first site index 0 and the next 1, so indexes are unique
		// only within this instance.
		return new CallImpl.CallSiteImpl(nextIndex++, cachedTypeSig, callTarget, newAccessor(operator, -1));
	}

	public Accessor newAccessor(int sharedEntry, int firstKeepAlive) {
		// Only sharedEntry reaches the FieldAccessor, together with this lookup's declaring class
		// and method name.
		return new FieldAccessor(declaringClass, methodName, sharedEntry);
	}
}
