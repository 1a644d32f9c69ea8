package app.jobs
