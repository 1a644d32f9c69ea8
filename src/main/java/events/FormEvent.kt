package events

/**
 * The registration form's event base under the name some of its events import (AgeChanged,
 * CityChanged, EmailChanged): the others extend app.events.AppEventsUtil, which R8 merged it into.
 */
typealias FormEvent = app.events.AppEventsUtil
