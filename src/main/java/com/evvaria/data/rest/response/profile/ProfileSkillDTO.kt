/*
 * Represents one profile skill, identified only by its id string.
 */
package com.evvaria.data.rest.response.profile

data class ProfileSkillDTO(
    val id: String
)
