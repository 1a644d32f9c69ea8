// Adapter for Gson's exception under its short name com.google.gson.t_2 (thrown by fromJson on malformed JSON).
package com.google.gson

typealias t_2 = JsonSyntaxException
