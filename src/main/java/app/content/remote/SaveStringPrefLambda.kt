package app.content.remote

import androidx.datastore.preferences.core.edit
import user.session.SessionKeys
import user.session.dataStore

/**
 * Writes the given string under the user id key, and skips the write when the value is null.
 */
class SaveStringPrefLambda(
    private val repository: JobRepository,
    private val valueToSave: String?
) {
    /**
     * Переопределяем оператор вызова ('()'). Теперь экземпляр этого класса
     * может вызываться как обычная функция.
     */
    suspend operator fun invoke(): Unit? {
        // Проверяем на null.
        // Если значение null, ничего не записываем и возвращаем null.

        if (valueToSave == null) {
            // A null result tells the caller nothing was saved.
            return null
        }
        // Если значение не null, выполняем запись.
        repository.context.dataStore.edit { preferences ->
            preferences[SessionKeys.userIdKey] = valueToSave
        }
        // Unit, rather than null, marks that the write ran.
        return Unit
    }
}
