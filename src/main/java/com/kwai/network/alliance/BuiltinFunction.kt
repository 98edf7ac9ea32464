/*
 * Defines the script's built-in functions as named singletons in a companion object, each built
 * with a fixed argument count. A call comes in through invoke with up to two arguments, and the
 * base invoke forwards it to invokeArgs. Functions taking three arguments override invokeArgs
 * instead. Predicates return the Int 1 or 0 rather than a Boolean. while, if and toBool share one
 * truthiness rule. random draws from a generator stored in the companion, created on the first
 * call that finds it null and reused after that.
 */
package com.kwai.network.alliance

import java.util.Locale
import kotlin.random.Random

abstract class BuiltinFunction : AbstractFunction {
    companion object {
        /**
         * Seeded from the clock on the first call to random that finds it null. Because it is a
         * public field, setting it beforehand gives a repeatable sequence.
         */
        @JvmField
        var randomGenerator: Random? = null

        @JvmField
        val maxFunction = object : BuiltinFunction("max", 2) {
            // The Int pair keeps an Int result. If either argument is null, the other is returned
            // unchanged. Otherwise both are widened to Double, so max(3, 2.5) gives 3.0, not 3.
            // Two non-numbers throw.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int && arg2 is Int) {
                    return Math.max(arg1, arg2)
                }
                if (arg1 !is Number && arg2 !is Number) {
                    throw IllegalArgumentException("max $arg1,$arg2")
                }
                if (arg1 == null) {
                    return arg2
                }
                return arg2?.let { Math.max((arg1 as Number).toDouble(), (arg2 as Number).toDouble()) } ?: arg1
            }
        }

        @JvmField
        val minFunction = object : BuiltinFunction("min", 2) {
            // Same as max but picks the smaller: min(2, 7) stays the Int 2, min(2, 7.5) becomes
            // 2.0, and a null argument yields the other one as it is.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int && arg2 is Int) {
                    return Math.min(arg1, arg2)
                }
                if (arg1 !is Number && arg2 !is Number) {
                    throw IllegalArgumentException("min $arg1,$arg2")
                }
                if (arg1 == null) {
                    return arg2
                }
                return arg2?.let { Math.min((arg1 as Number).toDouble(), (arg2 as Number).toDouble()) } ?: arg1
            }
        }

        @JvmField
        val roundFunction = object : BuiltinFunction("round", 1) {
            // Math.rint rounds halves to the even neighbour, so 2.5 gives 2 and 3.5 gives 4. The
            // Double is narrowed to Int only inside the Int range, so 1e10 comes back as a Double.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int) {
                    return arg1
                }
                if (arg1 !is Number) {
                    throw IllegalArgumentException("round ${arg1}")
                }
                val r = Math.rint(arg1.toDouble())
                return if (r <= 0x7FFF_FFFFL && r >= -0x8000_0000L) r.toInt() else r
            }
        }

        @JvmField
        val ceilFunction = object : BuiltinFunction("ceil", 1) {
            // Rounds up, e.g. 1.2 to 2 and -1.2 to -1. The result is an Int when it fits the Int
            // range and a Double otherwise.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int) {
                    return arg1
                }
                if (arg1 !is Number) {
                    throw IllegalArgumentException("ceil ${arg1}")
                }
                val r = Math.ceil(arg1.toDouble())
                return if (r <= 0x7FFF_FFFFL && r >= -0x8000_0000L) r.toInt() else r
            }
        }

        @JvmField
        val floorFunction = object : BuiltinFunction("floor", 1) {
            // Rounds down, e.g. 1.8 to 1 and -1.2 to -2, with the same Int-if-it-fits narrowing as
            // round and ceil.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int) {
                    return arg1
                }
                if (arg1 !is Number) {
                    throw IllegalArgumentException("floor ${arg1}")
                }
                val r = Math.floor(arg1.toDouble())
                return if (r <= 0x7FFF_FFFFL && r >= -0x8000_0000L) r.toInt() else r
            }
        }

        @JvmField
        val absFunction = object : BuiltinFunction("abs", 1) {
            // An Int argument keeps its type, while every other Number comes back as a Double, so
            // abs(-3L) gives 3.0.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int) {
                    return Math.abs(arg1)
                }
                if (arg1 !is Number) {
                    throw IllegalArgumentException("abs ${arg1}")
                }
                return Math.abs(arg1.toDouble())
            }
        }

        @JvmField
        val isNanFunction = object : BuiltinFunction("isNan", 1) {
            // An Int can never be NaN. Non-numbers, including null, also give 0 instead of
            // throwing.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is Int) {
                    return 0
                }
                return if (arg1 is Number && arg1.toDouble().isNaN()) 1 else 0
            }
        }

        @JvmField
        val containsFunction = object : BuiltinFunction("contains", 2) {
            // The needle is checked before the subject. A null on either side gives 0, while any
            // other non-string throws. The match is a plain substring test, not a regex.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg2 !is String) {
                    if (arg2 != null) {
                        throw IllegalArgumentException("contains() must be string: ${arg2}")
                    }
                    return 0
                }
                if (arg1 is String) {
                    return if (arg1.contains(arg2)) 1 else 0
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("contains() must be string: ${arg1}")
                }
                return 0
            }
        }

        @JvmField
        val startsWithFunction = object : BuiltinFunction("startsWith", 2) {
            // Same argument rules as contains. Null needle or subject gives 0, and a non-string
            // throws.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg2 !is String) {
                    if (arg2 != null) {
                        throw IllegalArgumentException("startsWith() must be string: ${arg2}")
                    }
                    return 0
                }
                if (arg1 is String) {
                    return if (arg1.startsWith(arg2)) 1 else 0
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("startsWith() must be string: ${arg1}")
                }
                return 0
            }
        }

        @JvmField
        val endsWithFunction = object : BuiltinFunction("endsWith", 2) {
            // Same argument rules as contains, testing the suffix instead.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg2 !is String) {
                    if (arg2 != null) {
                        throw IllegalArgumentException("endsWith() must be string: ${arg2}")
                    }
                    return 0
                }
                if (arg1 is String) {
                    return if (arg1.endsWith(arg2)) 1 else 0
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("endsWith() must be string: ${arg1}")
                }
                return 0
            }
        }

        @JvmField
        val toUpperCaseFunction = object : BuiltinFunction("toUpperCase", 1) {
            // Uses the default locale, so the result can differ between devices for letters such
            // as the Turkish dotted i. A null input passes through as null.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is String) {
                    return arg1.uppercase(Locale.getDefault())
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("toUpperCase() must be string: ${arg1}")
                }
                return null
            }
        }

        @JvmField
        val toLowerCaseFunction = object : BuiltinFunction("toLowerCase", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is String) {
                    return arg1.lowercase(Locale.getDefault())
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("toLowerCase() must be string: ${arg1}")
                }
                return null
            }
        }

        @JvmField
        val splitFunction = object : BuiltinFunction("split", 2) {
            // The separator is compiled as a regular expression, so "." matches any character and
            // must be escaped to split on a dot. A null subject returns null.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg2 !is String) {
                    throw IllegalArgumentException("split() must be string: ${arg2}")
                }
                if (arg1 is String) {
                    val parts = arg1.split(arg2.toRegex())
                    // drop trailing empty parts
                    var len = parts.size
                    while (len > 0 && parts[len-1].isEmpty()) {
                        len--
                    }
                    return parts.take(len).toTypedArray()
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("split() must be string: ${arg1}")
                }
                return null
            }
        }

        @JvmField
        val replaceFunction = object : BuiltinFunction("replace", 3) {
            // Three arguments cannot pass through invoke, so this overrides invokeArgs. A null
            // subject returns null, and any other non-string argument throws.
            override fun invokeArgs(context: ScriptContext?, vararg args: Any?): Any? {
                if (args[0] !is String || args[1] !is String || args[2] !is String) {
                    if (args[0] !is String) {
                        if (args[0] != null) {
                            throw IllegalArgumentException("replace() must be string: ${args[0]}, ${args[1]}, ${args[2]}")
                        }
                        return null
                    }
                    throw IllegalArgumentException("replace() must be string: ${args[0]}, ${args[1]}, ${args[2]}")
                }
                val arg0 = args[0] as String
                // Literal, case-sensitive replacement of every occurrence, with no regex
                // interpretation of either pattern.
                return arg0.replace(args[1] as String, args[2] as String, false)
            }
        }

        @JvmField
        val whileFunction = object : BuiltinFunction("while", 2) {
            // Both arguments must be unevaluated blocks so the condition can be re-run before each
            // pass. The labels passed to evaluate name the loop part.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 !is Block || arg2 !is Block) {
                    throw java.lang.IllegalArgumentException("while() arg must be a block")
                }
                // Stays null when the condition is false on the first check, so an unrun loop
                // yields null.
                var result: Any? = null
                while (true) {
                    val cond = arg1.evaluate(context, "while()")
                    // Truthiness: zero numbers, empty strings, false and null are false, and any
                    // other object is true. A Double NaN counts as true because NaN != 0.0.
                    val bool = when (cond) {
                        is Int -> cond != 0
                        is Number -> cond.toDouble() != 0.0
                        is String -> cond.length > 0
                        is Boolean -> cond
                        null -> false
                        else -> true
                    }
                    if (!bool) {
                        return result
                    }
                    // Each pass overwrites the result, so the loop returns the body's value from
                    // its last run.
                    result = arg2.evaluate(context, "while{}")
                }
            }
        }

        @JvmField
        val toStringFunction = object : BuiltinFunction("toString", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // A null argument becomes an empty string rather than the text "null".
                return arg1?.toString() ?: ""
            }
        }

        @JvmField
        val toIntFunction = object : BuiltinFunction("toInt", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // Numbers truncate toward zero, so 2.9 gives 2. Other values are parsed from their
                // text, which throws NumberFormatException for input like "2.5" or "abc".
                return when (arg1) {
                    null -> 0
                    is Number -> arg1.toInt()
                    is Boolean -> if (arg1) 1 else 0
                    else -> arg1.toString().toInt()
                }
            }
        }

        @JvmField
        val toDoubleFunction = object : BuiltinFunction("toDouble", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // Strings are parsed as Double and throw on text that is not a number. A null
                // argument returns the Int 0 rather than 0.0.
                return when (arg1) {
                    null -> 0
                    is Number -> arg1.toDouble()
                    is Boolean -> if (arg1) 1.0 else 0.0
                    else -> arg1.toString().toDouble()
                }
            }
        }

        @JvmField
        val toBoolFunction = object : BuiltinFunction("toBool", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // Uses the same truthiness rule as while and if.
                return when (arg1) {
                    is Int -> arg1 != 0
                    is Number -> arg1.toDouble() != 0.0
                    is String -> arg1.length > 0
                    is Boolean -> arg1
                    null -> false
                    else -> true
                }
            }
        }

        @JvmField
        val timeFunction = object : BuiltinFunction("time", 0) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // Wall-clock seconds with millisecond precision, e.g. 1500 ms becomes 1.5.
                return System.currentTimeMillis() / 1e3
            }
        }

        @JvmField
        val printFunction = object : BuiltinFunction("print", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // The argument is ignored and nothing is written; the call always yields 1.
                return 1
            }
        }

        @JvmField
        val evalFunction = object : BuiltinFunction("eval", 1) {
            // Runs the block in the caller's own context, so any variables it changes stay visible
            // to the caller.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 !is Evalable) throw IllegalArgumentException("eval() must be block: $arg1")
                return arg1.evaluate(context, "eval")
            }
        }

        @JvmField
        val eval2Function = object : BuiltinFunction("eval2", 2) {
            // Builds a fresh context that shares the caller's env and variables but holds arg2 as
            // its value. A null caller context throws NullPointerException.
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 !is Evalable) throw IllegalArgumentException("eval2() must be block: $arg1")
                val ctx = ScriptContext()
                ctx.env = context!!.env
                // Only a non-null variables object replaces the fresh context's default.
                context.variables?.let {
                    ctx.variables = it
                }
                ctx.value = arg2
                return arg1.evaluate(ctx, "eval2")
            }
        }

        @JvmField
        val ifFunction = object : BuiltinFunction("if", 3) {
            // Only the chosen branch is evaluated, so the other branch's side effects never run. A
            // branch that is not Evalable is returned as the value.
            override fun invokeArgs(context: ScriptContext?, vararg args: Any?): Any? {
                val cond = args[0]
                val bool = when (cond) {
                    is Int -> cond != 0
                    is Number -> cond.toDouble() != 0.0
                    is String -> cond.length > 0
                    is Boolean -> cond
                    null -> false
                    else -> true
                }
                val arg = if (bool) args[1] else args[2]
                return if (arg is Evalable) {
                    arg.evaluate(context, if (bool) "if" else "if.else")
                } else {
                    arg
                }
            }
        }

        @JvmField
        val coalesceFunction = object : BuiltinFunction("coalesce", 2) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // Returns the first non-null argument, or null when both are null.
                return arg1 ?: arg2
            }
        }

        @JvmField
        val compareVersionFunction = object : BuiltinFunction("compareVersion", 2) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // Nulls sort before any version, and two nulls are equal. Non-null values must
                // both be strings before they reach VersionComparator.
                if (arg1 == null) {
                    if (arg2 == null) {
                        return 0
                    }
                    return -1
                }
                if (arg2 == null) {
                    return 1
                }
                if (arg1 !is String || arg2 !is String) {
                    throw IllegalArgumentException("compareVersion $arg1,$arg2 is not supported")
                }
                return VersionComparator.compare(arg1, arg2)
            }
        }

        @JvmField
        val randomFunction = object : BuiltinFunction("random", 1) {
            override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
                // The argument must be an Int, or the cast throws ClassCastException. Kotlin's
                // nextInt(max) returns 0 to max-1 and throws unless max is positive.
                val max = arg1 as Int
                if (randomGenerator == null) {
                    val curTime = System.currentTimeMillis()
                    randomGenerator = Random(curTime)
                }
                return randomGenerator!!.nextInt(max)
            }
        }
    }

    /**
     * Forwards the name and argument count with two zeros, and always sets bit 1 in the flags
     * passed up.
     */
    constructor(name: String, argc: Int, flags: Int = 0) : super(name, 0, 0, argc, flags or 1)

    /**
     * Overrides that handle at most two arguments replace this method. Three-argument functions
     * leave it to route into invokeArgs.
     */
    override fun invoke(context: ScriptContext?, arg1: Any?, arg2: Any?): Any? {
        return invokeArgs(context, arg1, arg2)
    }

    /**
     * Any function not overriding either invoke or this method fails here when called.
     */
    open fun invokeArgs(context: ScriptContext?, vararg args: Any?): Any? {
        throw IllegalStateException("argc>2 not implemented")
    }
}
