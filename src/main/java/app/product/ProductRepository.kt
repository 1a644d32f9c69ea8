package app.product

/** The use case over the resume-builder repository (ProviderFactory passes DelegatingHolder) under the name the resume landing takes it by. */
typealias ProductRepository = app.delegate2.DelegatingHolder
