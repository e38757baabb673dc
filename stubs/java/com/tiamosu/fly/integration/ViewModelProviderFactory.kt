package com.tiamosu.fly.integration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the Fly framework: builds a ViewModel through the constructor that takes [args].
 */
class ViewModelProviderFactory(private vararg val args: Any?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (args.isEmpty()) return modelClass.getDeclaredConstructor().newInstance()
        val constructor = modelClass.constructors.firstOrNull { c ->
            c.parameterTypes.size == args.size && c.parameterTypes.indices.all { i ->
                val a = args[i]
                a == null || box(c.parameterTypes[i]).isInstance(a)
            }
        } ?: throw IllegalArgumentException("no constructor of ${modelClass.name} takes ${args.size} arguments")
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(*args) as T
    }

    private fun box(type: Class<*>): Class<*> = if (type.isPrimitive) type.kotlin.javaObjectType else type
}
