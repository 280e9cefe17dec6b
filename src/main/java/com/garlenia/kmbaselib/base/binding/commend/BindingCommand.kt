package com.garlenia.kmbaselib.base.binding.commend

/**
 * A command that a layout binds to a view event (click, text change...): it runs either an
 * action without a parameter or a consumer of the event's value.
 */
open class BindingCommand<T> {
    /**
     * Each constructor sets only one of the two. The execute overload that matches the other one
     * does nothing.
     */
    private var execute: BindingAction? = null
    private var consumer: BindingConsumer<T>? = null

    constructor(execute: BindingAction?) {
        this.execute = execute
    }

    constructor(execute: BindingConsumer<T>?) {
        this.consumer = execute
    }

    /** Runs the action. */
    fun execute() {
        // Does nothing if the command was built with a consumer.
        execute?.call()
    }

    /** Hands the parameter to the consumer. */
    fun execute(parameter: T) {
        // Does nothing if the command was built with an action.
        consumer?.call(parameter)
    }
}
