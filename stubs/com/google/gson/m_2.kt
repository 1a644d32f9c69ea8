// Adapter for Gson under its short name com.google.gson.m_2 (built with no arguments; its users call
// fromJson and toJsonTree).
package com.google.gson

typealias m_2 = Gson
